// Facade for play-services-basement's SafeParcelReader under the name the first commit's
// ScopeCreator calls: o = validateObjectHeader, n = skipUnknownField, d = createString,
// k = readInt, h = ensureAtEnd.
package w5;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class b_2 {
    private b_2() {
    }

    public static int o(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void n(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String d(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static int k(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static void h(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
