/*
 * Forwards an event bundle to a wrapped listener, then blocks until a matching callback arrives or
 * a timeout passes. recordEvent holds a lock while it installs a one-count latch, forwards the
 * bundle and waits up to 500 units of the constructor's TimeUnit. onAnalyticsEvent counts that
 * latch down only for the id "_ae". A timeout or an interruption is logged, and the call returns
 * either way.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.internal.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Takes care of sending exception events to Analytics, and waiting for a callback from it. */
public final class AppExceptionLogger
    implements AnalyticsEventCallback, AnalyticsEventListener {

  private static final String APP_EXCEPTION_EVENT_NAME = "_ae";

  private static final int ANALYTICS_TIMEOUT_MS = 500;

  public final AnalyticsEventListener analytics;

  public final TimeUnit timeUnit;

  public CountDownLatch latch;

  public final Object lock = new Object();

  public AppExceptionLogger(AnalyticsEventListener analytics, TimeUnit timeUnit) {
    this.analytics = analytics;
    this.timeUnit = timeUnit;
  }

  @Override
  public final void onAnalyticsEvent(Bundle bundle, String id) {
    // Read once into a local, so a concurrent reset to null after the check cannot break
    // countDown. When no wait is in progress, the event is dropped.
    CountDownLatch latch = this.latch;
    if (latch == null) {
      return;
    }

    if (APP_EXCEPTION_EVENT_NAME.equals(id)) {
      latch.countDown();
    }
  }

  @Override
  public final void recordEvent(Bundle params) {
    synchronized (lock) {
      Logger logger = Logger.getLogger();
      logger.v(
          "Logging event " + APP_EXCEPTION_EVENT_NAME + " to Firebase Analytics with params "
              + params);
      // Created before forwarding, so a callback fired during analytics.recordEvent still counts
      // down.
      latch = new CountDownLatch(1);
      analytics.recordEvent(params);

      logger.v("Awaiting app exception callback from Analytics...");
      try {
        if (latch.await(ANALYTICS_TIMEOUT_MS, timeUnit)) {
          logger.v("App exception callback received from Analytics " +
              "listener.");
        } else {
          logger.w("Timeout exceeded while awaiting app "
              + "exception callback from Analytics listener.", null);
        }
      } catch (InterruptedException e) {
        Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from " +
            "Analytics listener.", null);
      }

      // Cleared so that callbacks arriving after this wait are ignored.
      latch = null;
    }
  }
}
