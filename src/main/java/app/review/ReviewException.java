/*
 * Builds the error raised for a failed review request, always with code -1 in the message.
 */
package app.review;

import java.util.Locale;

import playcore.ReviewErrorTables;
import playcore.TaskException;

public final class ReviewException extends TaskException {
    public ReviewException() {
        super(String.format(Locale.getDefault(), "Review Error(%d): %s", errorArgs()));
    }

    private static Object[] errorArgs() {
        Object[] objArr = new Object[2];
        // The code is fixed at -1; the message part comes from the error tables, with the code's
        // name appended, and is empty when the tables have no entry for -1.
        Integer num = -1;
        objArr[0] = num;
        objArr[1] = ReviewErrorTables.MESSAGES.containsKey(num) ?
                String.valueOf(ReviewErrorTables.MESSAGES.get(num)).concat(String.valueOf(
                        " (https://developer.android.com/reference/com/google/android/play" +
                                "/core/review/model/ReviewErrorCode.html#" +
                                ReviewErrorTables.CODE_NAMES.get(num) + ")"))
                : "";
        return objArr;
    }
}
