/*
 * Tests the active-version filter, the per-issue estimate transformer and the in-memory history
 * manager, using Mockito mocks and fixed values.
 */
package com.lorvalin.jira;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.atlassian.jira.issue.MutableIssue;
import com.atlassian.jira.project.version.Version;
import java.util.*;
import org.apache.commons.collections.CollectionUtils;
import org.junit.Test;

/** Tests the package's jobs. */
public class VersionWorkloadTest {

    /**
     * Every getLong call on the mock returns the given estimate, with original estimate 7 and
     * remaining estimate 3; the resulting point is flattened into type, total and remaining
     * counts.
     */
    private static List<Long> transform(final Long estimate, final Object resolution) {
        final MutableIssue issue = mock(MutableIssue.class);
        when(issue.getLong(anyString())).thenReturn(estimate);
        when(issue.getOriginalEstimate()).thenReturn(7L);
        when(issue.getEstimate()).thenReturn(3L);
        when(issue.getResolution()).thenReturn(resolution);
        final VersionWorkloadHistoryPoint p = (VersionWorkloadHistoryPoint) new EstimateTransformer().transform(issue);
        return Arrays.asList(p.type, p.totalIssues, p.totalEffort, p.remainingIssues, p.remainingEffort);
    }

    @Test
    public void selectsOnlyActiveVersions() {
        final Version active = mock(Version.class);
        final Version archived = mock(Version.class);
        final Version released = mock(Version.class);
        when(archived.isArchived()).thenReturn(true);
        when(released.isReleased()).thenReturn(true);
        // The null and the string "v" must be dropped, like the archived and released mocks;
        // unstubbed Mockito booleans are false, so only active passes.
        assertEquals(Arrays.asList(active), CollectionUtils.select(
                Arrays.asList(archived, active, released, null, "v"), new ActiveVersionFilter()));
    }

    @Test
    public void countsIssueWorkload() {
        // Expected: unresolved counts as remaining, a resolution zeroes remaining values, and a
        // null estimate gives zero effort.
        assertEquals(Arrays.asList(-1L, 1L, 7L, 1L, 3L), transform(0L, null));
        assertEquals(Arrays.asList(-1L, 1L, 7L, 0L, 0L), transform(0L, "Fixed"));
        assertEquals(Arrays.asList(-1L, 1L, 0L, 1L, 0L), transform(null, null));
    }

    @Test
    public void readsHistoryFromLatestDateBeforeStart() {
        final VersionWorkloadHistoryManager manager = new DefaultVersionWorkloadHistoryManager();
        for (final long[] row : new long[][] {{10, 1, 500}, {10, 1, 100}, {10, 1, 300}, {11, 1, 400}, {10, 2, 400}}) {
            final VersionWorkloadHistoryPoint point = new VersionWorkloadHistoryPoint();
            point.projectId = row[0];
            point.versionId = row[1];
            point.date = new Date(row[2]);
            manager.storeWorkload(point);
        }
        // Rows for project 11 or version 2 are filtered out, and 300 is the latest date before
        // 301, so 100 is dropped.
        assertArrayEquals(new long[] {300, 500}, manager.getWorkloadStartingFromMaxDateBeforeGivenDate(
                10L, 1L, new Date(301)).stream().mapToLong(p -> p.date.getTime()).toArray());
    }
}
