// Stand-in for Play Core 1.x's review error tables (Play Core 1.x is not served on Maven Central),
// the text and the ReviewErrorCode constant name of each error code.
package playcore;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorTables {

    public static final Map<Integer, String> MESSAGES = new HashMap<>();
    public static final Map<Integer, String> CODE_NAMES = new HashMap<>();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version.");
        MESSAGES.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        MESSAGES.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        CODE_NAMES.put(-1, "PLAY_STORE_NOT_FOUND");
        CODE_NAMES.put(-2, "INVALID_REQUEST");
        CODE_NAMES.put(-100, "INTERNAL_ERROR");
    }
}
