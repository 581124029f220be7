package com.dravimex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.FileOutputStream;

import newsserver.NewsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the news-server stand-in, then the manifest's launcher activity under Robolectric,
 * following each screen it starts (at most -Dscreens, default 3) and printing what each one shows;
 * the last one is drawn to target/screen.png. -Dlanguage=tamil stores a news language and activates
 * the remote config first, as a returning user has. Not a test (no "Test" suffix): `mvn -q test -Dtest=ShowScreen`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        // Started before the try, so the finally block can always shut it down even when launching
        // a screen fails.
        NewsServer server = NewsServer.start(NewsServer.DEFAULT_PORT);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            String language = System.getProperty("language");
            // Without the language property, the launcher starts as a first run with no stored
            // language and no activated config.
            if (language != null) {
                context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE).edit()
                        .putString("selected_news_language", language).commit();
                // and its earlier start activated the remote config, which Firebase keeps
                Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
                // The fetch completes on another thread, so the loop keeps idling the main looper
                // in 20 ms steps until the task is done.
                while (!fetch.isComplete()) {
                    idle(20);
                }
                FirebaseRemoteConfig.getInstance().activate();
            }
            // The package manager resolves the launcher intent from the manifest, which gives the
            // first screen to build.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // Stops when a screen starts nothing (null intent) or when the screen limit from
            // -Dscreens is reached, 3 when the property is unset.
            for (int screen = 0; intent != null && screen < Integer.getInteger("screens", 3); screen++) {
                // The activity class is loaded by name from the intent's component and built with
                // that same intent, so its extras reach it.
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Three seconds of wall-clock time with the main looper idled in between lets
                // network responses and posted work reach the views before printing.
                idle(3000);
                System.out.println("== " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView());
                // Consumes the next activity the current screen started; that intent becomes the
                // next screen to build.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. Native graphics mode lets draw()
            // render real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Shuts the server down whether or not the run succeeded.
            server.shutdown();
        }
    }

    /**
     * Repeats idle-then-sleep until the wall-clock deadline; for example, 3000 ms gives roughly
     * 150 rounds of 20 ms each.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Walks the view tree depth-first in child order, printing non-empty texts. Any view that is
     * not VISIBLE is skipped together with all of its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
