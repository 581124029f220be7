/*
 * Fixes the layout of crash files under one root and creates its four directories when
 * constructed. fileForSession resolves paths inside a per-session directory. The static helpers
 * turn a listing that may be null into a mutable list and delete a file tree depth first.
 */
package crashlytics.events;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The directories crash events and reports are kept in, under one root: open sessions each have a
 * directory of their own, and finished reports go to the normal, priority or fatal directory.
 */
public final class EventFileStore {

    public final File sessionsDir;
    public final File normalDir;
    public final File priorityDir;
    public final File fatalDir;

    public EventFileStore(File root) {
        this.sessionsDir = new File(root, "open-sessions");
        this.normalDir = new File(root, "reports");
        this.priorityDir = new File(root, "priority-reports");
        this.fatalDir = new File(root, "fatal-reports");
        // mkdirs returns false when a directory already exists, and the results are ignored, so
        // constructing a store over an existing root changes nothing on disk.
        sessionsDir.mkdirs();
        normalDir.mkdirs();
        priorityDir.mkdirs();
        fatalDir.mkdirs();
    }

    /** The file of that name in the session's directory, which is created when missing. */
    public final File fileForSession(String sessionId, String fileName) {
        File sessionDir = new File(sessionsDir, sessionId);
        // Every call creates the session directory, even when the caller only wants to read the
        // file.
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    /** A listing as a list that can be sorted; a failed listing (null) gives an empty list. */
    public static List<File> filesOrEmpty(File[] files) {
        // Arrays.asList has a fixed size, so it is copied into an ArrayList that callers can sort
        // and shrink.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteFile(File file) {
        // listFiles is null for a plain file, which ends the recursion; children go first because
        // File.delete fails on a directory that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only this last delete gives the result, so a child that could not be removed leaves the
        // directory non-empty and makes this false.
        return file.delete();
    }
}
