package com.atlassian.jira.issue;

/** Stand-in for Jira's MutableIssue. */
public interface MutableIssue {

    Long getLong(String field);

    Long getOriginalEstimate();

    Long getEstimate();

    /**
     * Jira's Issue returns a Resolution here, while Object lets the test pass a string.
     */
    Object getResolution();

}
