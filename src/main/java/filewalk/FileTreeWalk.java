/*
 * Supplies the walk state that AbstractIterator searches. FileIterator keeps a stack of WalkState
 * levels, seeded with the start directory or start file. Each DirectoryState lists its directory
 * lazily on its first step. maxDepth is always Integer.MAX_VALUE here, so the depth check never
 * stops a descent. Every FileIterator built from one walk has its own stack.
 */
package filewalk;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Walks a file tree bottom-up, as AbstractIterator expects: a directory's files come before the directory
 * itself, so every directory is already empty when it is reached. A start that does not exist
 * yields nothing.
 */
public final class FileTreeWalk {

    public final File start;
    public final int maxDepth;

    public FileTreeWalk(File start) {
        this.start = start;
        this.maxDepth = Integer.MAX_VALUE;
    }

    public final class FileIterator extends AbstractIterator<File> {
        public final ArrayDeque<WalkState> states = new ArrayDeque<>();
        /**
         * Copied from the walk so that AbstractIterator can read the limit from the iterator
         * itself.
         */
        public final int maxDepth = FileTreeWalk.this.maxDepth;

        public FileIterator() {
            // isDirectory and isFile are both false for a path that does not exist, which leaves
            // the stack empty.
            if (start.isDirectory()) {
                states.push(directoryState(start));
            } else if (start.isFile()) {
                states.push(new SingleFileState(start));
            } else {
                // Nothing to walk: the iterator starts done.
                state = 3;
            }
        }

        public final WalkState directoryState(File directory) {
            // Every directory goes through here, the start and each one met during the search, so
            // each gets its own DirectoryState.
            return new DirectoryState(directory);
        }
    }

    /** One level of the walk: step() gives its next file, or null when the level is used up. */
    public abstract static class WalkState {
        public final File root;

        WalkState(File root) {
            this.root = root;
        }

        public abstract File step();
    }

    /** Lists the directory once, gives its entries, then the directory itself last. */
    static final class DirectoryState extends WalkState {
        /**
         * Stays null until the first step lists the directory.
         */
        File[] files;
        int index;
        boolean rootGiven;

        DirectoryState(File root) {
            super(root);
        }

        @Override
        public File step() {
            // The listing happens once, on the first step, so files added to the directory later
            // are not seen.
            if (files == null && !rootGiven) {
                files = root.listFiles();
                // An unreadable directory has no entries to give, only itself.
                if (files == null) {
                    files = new File[0];
                }
            }
            if (files != null && index < files.length) {
                // Entries come in listFiles order, which the platform does not define.
                return files[index++];
            }
            if (!rootGiven) {
                rootGiven = true;
                // The root is given once, after every entry, so for a listing [a, b] successive
                // calls return a, b, the directory, then null.
                return root;
            }
            return null;
        }
    }

    /** A start that is a plain file: given once. */
    static final class SingleFileState extends WalkState {
        boolean given;

        SingleFileState(File root) {
            super(root);
        }

        @Override
        public File step() {
            // A second call returns null, which lets the search pop this level.
            if (given) {
                return null;
            }
            given = true;
            return root;
        }
    }
}
