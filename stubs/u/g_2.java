// The enum helper (R8) that the first commit's code calls under this name for an enum R8 turned
// into an int (1 for the first constant): b gives the constant's ordinal.
package u;

public final class g_2 {
    private g_2() {
    }

    public static int b(int value) {
        return value - 1;
    }
}
