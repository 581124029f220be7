/*
 * Name filter for File.listFiles: true for every name that begins with ".ae", whatever follows.
 */
package crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the temporary files of events still being written, whose names start with ".ae".
 */
public final class TempFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
