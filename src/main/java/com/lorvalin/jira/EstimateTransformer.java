/*
 * Turns one issue into a workload point that counts it in the totals and, if it is unresolved, in
 * the remaining figures. Effort is added only where the matching estimate field is set.
 */
package com.lorvalin.jira;

import com.atlassian.jira.issue.MutableIssue;

final class EstimateTransformer implements IssueTransformer {

    public Object transform(final Object o) {
        // Any input that is not a MutableIssue fails this cast with a ClassCastException.
        return transformInternal((MutableIssue) o);
    }

    private Object transformInternal(final MutableIssue issue) {

        final VersionWorkloadHistoryPoint versionWorkloadHistoryPoint = new VersionWorkloadHistoryPoint();

        // Tag the point as this transformer's.
        versionWorkloadHistoryPoint.type = getTypeId();

        versionWorkloadHistoryPoint.totalIssues++;
        if (issue.getLong("timeoriginalestimate") != null) { // Skip issues without an original estimate
            versionWorkloadHistoryPoint.totalEffort += issue.getOriginalEstimate();
        }

        // A null resolution marks the issue as still open, so only open issues add to the
        // remaining work.
        if (issue.getResolution() == null) {
            versionWorkloadHistoryPoint.remainingIssues++;
            if (issue.getLong("timeestimate") != null) { // Skip issues without a remaining estimate
                versionWorkloadHistoryPoint.remainingEffort += issue.getEstimate();
            }
        }

        return versionWorkloadHistoryPoint;
    }

    public Long getTypeId() {
        return -1L;
    }
}
