package app.crashlytics;

import android.os.Bundle;

/** Records Analytics events. */
public interface AnalyticsEventListener {

  /**
   * Records an event with the given parameters.
   * @param params parameters of the event.
   */
  void recordEvent(Bundle params);
}
