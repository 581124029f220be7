// The outlined StringBuilder helper (R8) that the first commit's model toString methods call under
// this name: appends a value, a label, a value and a label.
package com.google.android.gms.internal.ads;

public final class ab_2 {
    private ab_2() {
    }

    public static void a(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
