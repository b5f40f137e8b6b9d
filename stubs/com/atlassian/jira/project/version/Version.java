package com.atlassian.jira.project.version;

/** Stand-in for Jira's Version. */
public interface Version {

    boolean isArchived();

    boolean isReleased();

}
