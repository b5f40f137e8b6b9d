package com.lorvalin.jira;

import java.util.Date;

/** One point of a version's workload history: issue counts and effort at a date. */
public class VersionWorkloadHistoryPoint {

    public Long type;
    public Long projectId;
    public Long versionId;
    /**
     * Must be set before storing, since the manager sorts and compares points by it.
     */
    public Date date;
    public long totalIssues;
    public long totalEffort;
    public long remainingIssues;
    public long remainingEffort;

}
