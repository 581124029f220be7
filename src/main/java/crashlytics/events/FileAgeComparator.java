/*
 * Compares event file names after dropping one trailing underscore, so priority and normal files
 * fall into one sequence by counter.
 */
package crashlytics.events;

import java.io.File;
import java.util.Comparator;

/**
 * Orders event files oldest first by their zero-padded counter, whatever their priority mark.
 */
public final class FileAgeComparator implements Comparator<File> {

    @Override
    public int compare(File first, File second) {
        return withoutPriority(first.getName()).compareTo(withoutPriority(second.getName()));
    }

    /**
     * For example "event0002_" and "event0010" compare as "event0002" and "event0010", putting the
     * first first; plain string order matches counter order only while all counters have the same
     * width.
     */
    private static String withoutPriority(String name) {
        return name.endsWith("_") ? name.substring(0, name.length() - 1) : name;
    }
}
