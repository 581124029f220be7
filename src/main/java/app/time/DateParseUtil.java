/*
 * Static helpers for parsing date text: a shared UTC time zone, a bounds-aware character test and
 * a base-10 parser for part of a string.
 */
package app.time;

import java.util.TimeZone;

public final class DateParseUtil {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public static boolean charAtEquals(String src, int index, char ch) {
        // Returns false rather than throwing when index is at or past the end of the string.
        return index < src.length() && src.charAt(index) == ch;
    }

    public static int parseInt(String text, int beginIndex, int endIndex) {
        // The range follows substring rules: begin is inclusive and end is exclusive.
        if (beginIndex < 0 || endIndex > text.length() || beginIndex > endIndex) {
            throw new NumberFormatException(text);
        }
        // Digits are accumulated as a negative value and negated at the end.
        int index;
        int result;
        if (beginIndex < endIndex) {
            index = beginIndex + 1;
            int digit = Character.digit(text.charAt(beginIndex), 10);
            // Any non-digit, including a leading sign, throws with the whole range's text in the
            // message.
            if (digit < 0) {
                StringBuilder message = new StringBuilder("Invalid number: ");
                message.append(text.substring(beginIndex, endIndex));
                throw new NumberFormatException(message.toString());
            }
            result = -digit;
        } else {
            result = 0;
            index = beginIndex;
        }
        while (index < endIndex) {
            int next = index + 1;
            int digit = Character.digit(text.charAt(index), 10);
            if (digit < 0) {
                StringBuilder message = new StringBuilder("Invalid number: ");
                message.append(text.substring(beginIndex, endIndex));
                throw new NumberFormatException(message.toString());
            }
            result = (result * 10) - digit;
            index = next;
        }
        // Example: "507" over [0,3) goes -5, -50, -507 and returns 507. An empty range skips both
        // loops and returns 0.
        return -result;
    }
}
