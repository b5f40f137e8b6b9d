// Stand-in for Jira's MutableIssue type, with only the members this plug-in calls.
package com.atlassian.jira.issue;

/** An issue whose fields can be read. */
public interface MutableIssue {

    Long getLong(String field);

    Long getOriginalEstimate();

    Long getEstimate();

    Object getResolution();

}
