/*
 * Name filter for File.listFiles: true only for names that start with "event" and do not end in an
 * underscore, so "event0001" passes and "event0001_" does not.
 */
package crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts a session's normal event files, the ones trimming may drop: named "event" plus the
 * counter, without the "_" that marks a high-priority event.
 */
public final class EventFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }
}
