/*
 * A single-method callback interface, so a lambda can implement it.
 */
package app.crashlytics;

import android.os.Bundle;

/** Receives the events Analytics reports back, with their parameters and event name. */
public interface AnalyticsEventCallback {

  void onAnalyticsEvent(Bundle params, String id);
}
