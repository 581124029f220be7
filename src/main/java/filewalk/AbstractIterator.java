/*
 * Lazy iterator with one element of lookahead: hasNext finds and stores the next value, and next
 * hands it out and asks for a fresh search. state is 2 when nothing has been computed yet, 1 when
 * nextValue holds a value, 3 when the iteration is done and 4 while a search runs. The search
 * works on FileTreeWalk.FileIterator's stack of WalkState levels and goes down into each directory
 * it meets before returning that directory.
 */
package filewalk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that computes one value ahead, keeps it in nextValue and tracks its state in state.
 */
public abstract class AbstractIterator<T> implements Iterator<T>, KMappedMarker {
    public T nextValue;
    /**
     * Starts at 2, so the first hasNext runs a search.
     */
    public int state = 2;

    @Override
    public final boolean hasNext() {
        FileTreeWalk.WalkState peek;
        File file;
        int i = this.state;
        // state is 4 only while a value is being computed, so re-entering hasNext from inside that
        // search fails.
        if (i == 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // ordinal maps state 1 to 0 (a value is ready, true), state 3 to 2 (done, false) and state
        // 2 to 1 (search now).
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return false;
            }
            this.state = 4;
            // The search always runs on FileTreeWalk.FileIterator's stack, so subclasses must be of
            // that type.
            FileTreeWalk.FileIterator fileIterator = (FileTreeWalk.FileIterator) this;
            while (true) {
                ArrayDeque<FileTreeWalk.WalkState> arrayDeque = fileIterator.states;
                peek = arrayDeque.peek();
                if (peek == null) {
                    file = null;
                    break;
                }
                // step gives the level's next entry, or the level's own root after all its
                // entries.
                file = peek.step();
                if (file == null) {
                    // An entry with no more files is popped, and the search continues with the one
                    // below.
                    arrayDeque.pop();
                } else if (Intrinsics.areEqual(file, peek.root) || !file.isDirectory() || arrayDeque.size() >= fileIterator.maxDepth) {
                    // A file is returned when it is the level's own root, a plain file, or when
                    // the stack is already maxDepth deep; any other directory gets a new level
                    // pushed on top, so a start A listing [f, B] with B holding g yields f, g, B,
                    // A.
                    break;
                } else {
                    arrayDeque.push(fileIterator.directoryState(file));
                }
            }
            if (file != null) {
                fileIterator.nextValue = file;
                // 1 holds the found file until next() takes it; 3 ends the iteration for good.
                fileIterator.state = 1;
            } else {
                fileIterator.state = 3;
            }
            if (this.state != 1) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final T next() {
        // next calls hasNext itself, so it works without an earlier hasNext and throws
        // NoSuchElementException once state is 3.
        if (hasNext()) {
            // Resetting state to 2 makes the following hasNext search again.
            this.state = 2;
            return this.nextValue;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
