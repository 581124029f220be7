package app.review;

import com.google.android.play.core.review.model.ReviewErrorTexts;

import java.util.Locale;

public final class ReviewException extends Exception {
    public ReviewException() {
        super(String.format(Locale.getDefault(), "Review Error(%d): %s", errorArgs()));
    }

    /**
     * Builds the format arguments: code -1, then its text and a reference link if the code table
     * has -1, otherwise an empty string.
     */
    private static Object[] errorArgs() {
        Object[] objArr = new Object[2];
        Integer num = -1;
        objArr[0] = num;
        objArr[1] = ReviewErrorTexts.messages.containsKey(num) ?
                String.valueOf(ReviewErrorTexts.messages.get(num)).concat(String.valueOf(
                        " (https://developer.android.com/reference/com/google/android/play" +
                                "/core/review/model/ReviewErrorCode.html#" +
                                ReviewErrorTexts.names.get(num) + ")"))
                : "";
        return objArr;
    }
}
