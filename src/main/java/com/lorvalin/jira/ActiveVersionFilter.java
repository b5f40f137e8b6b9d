/*
 * Selects Jira versions that are still active, meaning neither archived nor released, as a Commons
 * Collections predicate.
 */
package com.lorvalin.jira;

import com.atlassian.jira.project.version.Version;

import org.apache.commons.collections.Predicate;

public final class ActiveVersionFilter implements Predicate {

    public boolean evaluate(final Object o) {

        final boolean result;

        // The instanceof check is false for null, so null input yields false.
        if (o instanceof Version) {
            final Version version = (Version)o;
            result = version != null && !version.isArchived() && !version.isReleased();
        } else {
            result = false;
        }

        return result;
    }

}
