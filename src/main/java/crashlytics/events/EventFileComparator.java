/*
 * Sorts files by name in reverse lexicographic order, so the name that sorts last comes first.
 */
package crashlytics.events;

import java.io.File;
import java.util.Comparator;

/**
 * Orders report files newest first: their names start with the session id, which sorts by time.
 */
public final class EventFileComparator implements Comparator<File> {

    @Override
    public int compare(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
