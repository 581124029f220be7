package xb;

import hc.Intrinsics;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that computes one value ahead, keeps it in u_3 and tracks its state in t.
 */
public abstract class b_2<T> implements Iterator<T>, ic.a_2 {
    public T u_3;
    public int t = 2;

    @Override
    public final boolean hasNext() {
        FileTreeWalk.WalkState peek;
        File file;
        int i = this.t;
        // t is 4 only while a value is being computed, so re-entering hasNext from inside that
        // search fails.
        boolean z = i != 4;
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int ordinal = u.g_2.b(i);
        if (ordinal != 0) {
            if (ordinal == 2) {
                return false;
            }
            this.t = 4;
            // The search always runs on fc.a_2.b_2's stack, so subclasses must be of that type.
            FileTreeWalk.FileIterator fileIterator = (FileTreeWalk.FileIterator) this;
            while (true) {
                ArrayDeque<FileTreeWalk.WalkState> arrayDeque = fileIterator.states;
                peek = arrayDeque.peek();
                if (peek == null) {
                    file = null;
                    break;
                }
                file = peek.step();
                if (file == null) {
                    // An entry with no more files is popped, and the search continues with the one
                    // below.
                    arrayDeque.pop();
                } else if (Intrinsics.a(file, peek.root) || !file.isDirectory() || arrayDeque.size() >= fileIterator.maxDepth) {
                    break;
                } else {
                    arrayDeque.push(fileIterator.directoryState(file));
                }
            }
            if (file != null) {
                fileIterator.u_3 = file;
                // 1 holds the found file until next() takes it; 3 ends the iteration for good.
                fileIterator.t = 1;
            } else {
                fileIterator.t = 3;
            }
            if (this.t != 1) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Resetting t to 2 makes the following hasNext search again.
            this.t = 2;
            return this.u_3;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
