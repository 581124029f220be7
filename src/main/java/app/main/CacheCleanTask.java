/*
 * Deletes the contents of the app's cache directory on a background thread, walking the tree under
 * getCacheDir and deleting each entry the walker's iterator yields.
 */
package app.main;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCleanTask extends AsyncTask {
    public final Context context;

    public CacheCleanTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The framework passes the varargs as an array, which is only checked to be non-null.
        Void[] voids = (Void[]) params;
        Intrinsics.checkNotNullParameter(voids, "p0");
        File cacheDir = this.context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        filewalk.FileTreeWalk fileWalker = new filewalk.FileTreeWalk(cacheDir);
        filewalk.AbstractIterator it = fileWalker.new FileIterator();
        // every file is still deleted after a failure; the flag only records it
        boolean allDeleted = true;
        while (it.hasNext()) {
            File next = (File) it.next();
            // An entry counts as handled if delete succeeds or it is already gone.
            allDeleted = (next.delete() || !next.exists()) && allDeleted;
        }
        return null;
    }
}
