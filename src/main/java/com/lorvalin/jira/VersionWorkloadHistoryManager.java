package com.lorvalin.jira;

import java.util.Date;
import java.util.List;

/**
 * Store workload history so that calculation can be done.
 */
public interface VersionWorkloadHistoryManager {

    /**
     * Store the given history point.
     *  
     * @param point the new history point to store
     */
    void storeWorkload(final VersionWorkloadHistoryPoint point);

    /**
     * Queries for workload history points starting from the maximum date
     * before the given date.
     *
     * @param projectId the project to query
     * @param versionId the version to query
     * @param fromDate the date to start from
     * @return the workload points matching the query
     */
    List<VersionWorkloadHistoryPoint> getWorkloadStartingFromMaxDateBeforeGivenDate(
            final Long projectId, final Long versionId, final Date fromDate);
}
