/*
 * Keeps workload points in one list shared by both methods; a read filters to one project and
 * version, sorts by date and drops points before a computed start date.
 */
package com.lorvalin.jira;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Keeps the workload history in memory. */
public class DefaultVersionWorkloadHistoryManager implements VersionWorkloadHistoryManager {

    private final List<VersionWorkloadHistoryPoint> points = new ArrayList<>();

    public void storeWorkload(final VersionWorkloadHistoryPoint point) {
        points.add(point);
    }

    public List<VersionWorkloadHistoryPoint> getWorkloadStartingFromMaxDateBeforeGivenDate(
            final Long projectId, final Long versionId, final Date fromDate) {
        final List<VersionWorkloadHistoryPoint> history = new ArrayList<>(points);
        history.removeIf(p -> !projectId.equals(p.projectId) || !versionId.equals(p.versionId));
        history.sort((a, b) -> a.date.compareTo(b.date));
        // Start is the last sorted date earlier than fromDate, or fromDate itself when none is
        // earlier; for example, dates 100, 300 and 500 with fromDate 301 give 300.
        final Date start = history.stream().map(p -> p.date).filter(fromDate::after).reduce(fromDate, (a, b) -> b);
        history.removeIf(p -> p.date.before(start));
        return history;
    }
}
