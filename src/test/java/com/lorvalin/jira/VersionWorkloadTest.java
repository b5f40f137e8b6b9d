package com.lorvalin.jira;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.atlassian.jira.issue.MutableIssue;
import com.atlassian.jira.project.version.Version;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.apache.commons.collections.CollectionUtils;
import org.junit.Test;

/**
 * Tests the jobs of the package through its real classes.
 */
public class VersionWorkloadTest {

    private static Version version(final boolean archived, final boolean released) {
        final Version version = mock(Version.class);
        when(version.isArchived()).thenReturn(archived);
        when(version.isReleased()).thenReturn(released);
        return version;
    }

    private static List<Long> transform(final Long original, final Long remaining, final Object resolution) {
        final MutableIssue issue = mock(MutableIssue.class);
        when(issue.getLong("timeoriginalestimate")).thenReturn(original);
        when(issue.getOriginalEstimate()).thenReturn(original);
        when(issue.getLong("timeestimate")).thenReturn(remaining);
        when(issue.getEstimate()).thenReturn(remaining);
        when(issue.getResolution()).thenReturn(resolution);
        final IssueTransformer transformer = new EstimateTransformer();
        final VersionWorkloadHistoryPoint p = (VersionWorkloadHistoryPoint) transformer.transform(issue);
        return Arrays.asList(p.type, p.totalIssues, p.totalEffort, p.remainingIssues, p.remainingEffort);
    }

    @Test
    public void selectsOnlyActiveVersions() {
        final Version active = version(false, false);
        assertEquals(Collections.singletonList(active), CollectionUtils.select(Arrays.asList(
                version(true, false), active, version(false, true), null, "v"), new ActiveVersionFilter()));
    }

    @Test
    public void countsIssueWorkload() {
        assertEquals(Arrays.asList(-1L, 1L, 7L, 1L, 3L), transform(7L, 3L, null));
        assertEquals(Arrays.asList(-1L, 1L, 7L, 0L, 0L), transform(7L, 3L, "Fixed"));
        assertEquals(Arrays.asList(-1L, 1L, 0L, 1L, 0L), transform(null, null, null));
    }
}
