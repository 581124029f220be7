// The outlined string concatenation (R8) that the first commit's PriorityMapping calls under this
// name: joins a text and a number.
package com.google.android.gms.internal.ads;

public final class fa_2 {
    private fa_2() {
    }

    public static String a(String text, int value) {
        return text + value;
    }
}
