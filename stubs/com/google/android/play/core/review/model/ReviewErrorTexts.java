// Stand-in for Play Core 1.x's review error tables (Play Core 1.x is not served on Maven Central):
// the text and the ReviewErrorCode constant name of each error code.
package com.google.android.play.core.review.model;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorTexts {

    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> names = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(-1, "PLAY_STORE_NOT_FOUND");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
    }
}
