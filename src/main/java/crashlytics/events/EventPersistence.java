/*
 * Writes Crashlytics session events to disk as JSON, one file per event inside the session's
 * directory, then trims the session to the maximum event count from the current settings. Each
 * file name includes a ten-digit counter and an underscore suffix for high-priority events.
 * readFile and writeFile handle UTF-8 text. listSortedFiles gathers files from three store
 * directories, with the fatal ones placed last.
 */
package crashlytics.events;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import json.writer.JsonEncoder;
import text.FileNameBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventPersistence
{
    public static final TempFileFilter TEMP_FILTER;
    public static final int MAX_CACHED_EVENTS = 15;
    public static final EventFileComparator FILE_COMPARATOR;
    public static final CrashlyticsReportJsonTransform DEFAULT_ENCODER = new CrashlyticsReportJsonTransform();
    public static final Charset UTF_8;
    public final EventFileStore fileStore;
    public final SettingsProvider settingsSource;
    /**
     * getAndIncrement gives each persistEvent call a distinct number, even across threads. It
     * starts at 0 for each instance.
     */
    public final AtomicInteger eventCounter;

    static {
        UTF_8 = Charset.forName("UTF-8");
        FILE_COMPARATOR = new EventFileComparator();
        TEMP_FILTER = new TempFileFilter();
    }

    public EventPersistence(final EventFileStore fileStore, final SettingsController settingsSource) {
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settingsSource = settingsSource;
    }

    /**
     * Deletes each file in list order, and an empty list does nothing.
     */
    public static void deleteFiles(final List<File> list) {
        final Iterator<File> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().delete();
        }
    }

    /**
     * Normal and priority files are merged and sorted together with FILE_COMPARATOR. The fatal
     * files are sorted on their own and appended after them, so they come last whatever the
     * comparator decides.
     */
    public final ArrayList<File> listSortedFiles() {
        final ArrayList<File> list = new ArrayList<File>();
        final EventFileStore fileStore = this.fileStore;
        list.addAll(EventFileStore.filesOrEmpty(fileStore.normalDir.listFiles()));
        list.addAll(EventFileStore.filesOrEmpty(fileStore.priorityDir.listFiles()));
        final EventFileComparator comparator = EventPersistence.FILE_COMPARATOR;
        Collections.sort(list, comparator);
        final List<File> filesOrEmpty = EventFileStore.filesOrEmpty(fileStore.fatalDir.listFiles());
        Collections.sort(filesOrEmpty, comparator);
        list.addAll(filesOrEmpty);
        return list;
    }

    /**
     * Reads the whole file in 8 KB chunks and decodes UTF-8 only once all bytes are gathered, so a
     * multi-byte character split across two chunks still decodes correctly. A read of 0 or -1 ends
     * the loop, and the stream closes even if a read throws.
     */
    public static String readFile(final File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            while (true) {
                final int read = in.read(buffer);
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), EventPersistence.UTF_8);
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
    }

    public final void persistEvent(final CrashlyticsReport.Session.Event event, final String sessionId, final boolean highPriority) {
        final EventFileStore fileStore = this.fileStore;
        // The limit is read from the settings on each call, so a settings change applies from the
        // next event.
        final int maxCachedEvents = ((SettingsController)this.settingsSource).settings.get().sessionData.maxEvents;
        EventPersistence.DEFAULT_ENCODER.getClass();
        final JsonEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        encoder.getClass();
        final StringWriter out = new StringWriter();
        try {
            encoder.encode(event, out);
        }
        catch (IOException ex) {
            // An event that fails to encode is persisted with whatever was written
        }
        final String json = out.toString();
        // %010d pads to ten digits, so 42 becomes 0000000042 and the counter part of the names
        // sorts as text in numeric order.
        final String counter = String.format(Locale.US, "%010d", this.eventCounter.getAndIncrement());
        String suffix;
        if (highPriority) {
            suffix = "_";
        }
        else {
            suffix = "";
        }
        final String fileName = FileNameBuilder.concat("event", counter, suffix);
        try {
            // A failed write is only logged, and the trimming below still runs.
            writeFile(fileStore.fileForSession(sessionId, fileName), json);
        }
        catch (IOException writeException) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, (Throwable)writeException);
        }
        final EventFileFilter filter = new EventFileFilter();
        fileStore.getClass();
        final File file = new File(fileStore.sessionsDir, sessionId);
        // mkdirs makes sure the session directory exists before it is listed.
        file.mkdirs();
        final List<File> filesOrEmpty = EventFileStore.filesOrEmpty(file.listFiles(filter));
        // The loop below deletes from the front of this order.
        Collections.sort(filesOrEmpty, new FileAgeComparator());
        int count = filesOrEmpty.size();
        // Drop the oldest events until the session is within the configured limit
        for (final File obj : filesOrEmpty) {
            // With a limit of 8 and 10 files, the first two in sorted order are deleted, then
            // count reaches 8 and the method returns. A limit of 0 or less deletes every file.
            if (count <= maxCachedEvents) {
                return;
            }
            EventFileStore.deleteFile(obj);
            --count;
        }
    }

    /**
     * FileOutputStream truncates any existing file, so the text replaces its old content. The text
     * is written as UTF-8 and the stream closes even when the write fails.
     */
    public static void writeFile(final File file, final String s) throws IOException {
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), EventPersistence.UTF_8)) {
            out.write(s);
        }
    }
}
