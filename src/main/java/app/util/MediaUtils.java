/*
 * Gathers three independent helpers: logging a screen view to Firebase Analytics, turning a
 * timestamp string into relative text, and writing a bitmap into the shared Pictures collection.
 * They share no state. logScreenView needs the application's analytics instance to be set up
 * first, while the other two swallow their exceptions and fall back to the input text or to null.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravimex.app.MyApplication;
import com.dravimex.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.text.StringsKt;
import org.ocpsoft.prettytime.PrettyTime;

public final class MediaUtils {
    public static void logScreenView(String itemName, Context context, String classname) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = MyApplication.analytics;
        // An unset analytics instance throws instead of silently dropping the event.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        // item_id carries the item name and item_name the class name, as the caller passes them.
        bundle.putString("item_id", itemName);
        bundle.putString("item_name", classname);
        bundle.putString("content_type", "Activity");
        firebaseAnalytics.logEvent("Screen", bundle);
    }

    public static String formatDate(Context context, String date) {
        try {
            // Text already containing ago or now is taken as relative and returned untouched; the
            // check is case-sensitive, so Ago does not match.
            if (StringsKt.contains(date, "ago", false) || StringsKt.contains(date, "now", false)) {
                return date;
            }
            // The pattern expects milliseconds and a numeric zone offset such as +0000; any other
            // form throws, is printed, and the original text is returned.
            long time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(date).getTime();
            // PrettyTime phrases the gap from the current time, for example as a number of hours
            // ago.
            String formatted = new PrettyTime().format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(formatted, "p.format(date)");
            date = formatted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat compressFormat, String displayName, String mode) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(compressFormat, "format");
            String relativePath;
            // Mode share saves under Pictures/Newsbox/Shared and any other value under
            // Pictures/Newsbox; a null mode throws here and the method returns null.
            if (mode.equals("share")) {
                relativePath = Environment.DIRECTORY_PICTURES + File.separator + "Newsbox" + File.separator + "Shared";
            } else {
                relativePath = Environment.DIRECTORY_PICTURES + File.separator + "Newsbox";
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // JPEG is the default type; PNG maps to image/png and every other format is labelled
            // image/webp.
            if (compressFormat != Bitmap.CompressFormat.JPEG) {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, compressFormat == Bitmap.CompressFormat.PNG ? "image/png" : "image/webp");
            }
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            Uri uri = null;
            OutputStream stream = null;
            boolean saved = false;
            try {
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Before Android Q, insertImage saves the bitmap itself, so the content values,
                // format and folder above are not used, and no toast appears because stream stays
                // null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    return Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, "newsbox_".concat(displayName), ""));
                }
                // On Q and later a record is inserted first and the pixels are then streamed into
                // it.
                uri = contentResolver.insert(contentUri, contentValues);
                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                stream = contentResolver.openOutputStream(uri);
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }
                // Quality 95 applies to lossy formats; PNG ignores it.
                if (!bitmap.compress(compressFormat, 95, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
                saved = true;
                return uri;
            } catch (IOException e) {
                // Drop the incomplete MediaStore record
                if (uri != null) {
                    contentResolver.delete(uri, null, null);
                }
                // The rethrown exception reaches the outer catch, so callers get null, not an
                // exception.
                throw e;
            } finally {
                // The toast shows only for non-share saves whose image was written.
                // Duration 1 is Toast.LENGTH_LONG.
                if (stream != null) {
                    stream.close();
                    if (saved && !mode.equals("share")) {
                        Toast.makeText(context, "Image saved in storage folder " + context.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
