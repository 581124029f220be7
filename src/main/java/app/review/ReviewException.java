package app.review;

import java.util.Locale;

public final class ReviewException extends p8.j_2 {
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
        objArr[1] = n8.a_2.a.containsKey(num) ?
                String.valueOf(n8.a_2.a.get(num)).concat(String.valueOf(
                        " (https://developer.android.com/reference/com/google/android/play" +
                                "/core/review/model/ReviewErrorCode.html#" +
                                n8.a_2.b.get(num) + ")"))
                : "";
        return objArr;
    }
}
