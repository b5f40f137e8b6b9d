// Stand-in for Jira's Version type, with only the members this plug-in calls.
package com.atlassian.jira.project.version;

/** A project version. */
public interface Version {

    boolean isArchived();

    boolean isReleased();

}
