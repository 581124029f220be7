package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int end = w5.b_2.o(paramParcel);
        int value = 0;
        String str = null;
        // Fields may come in any order; reading stops once the position reaches end.
        while (paramParcel.dataPosition() < end) {
            int header = paramParcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                // Unknown field ids are skipped, so extra fields do not break reading.
                default:
                    w5.b_2.n(paramParcel, header);
                    break;
                case 2:
                    str = w5.b_2.d(paramParcel, header);
                    break;
                case 1:
                    value = w5.b_2.k(paramParcel, header);
                    break;
            }
        }
        w5.b_2.h(paramParcel, end);
        // A missing field 1 leaves value at 0, and a missing field 2 leaves str null.
        return new Scope(value, str);
    }

    @Override
    public final Object[] newArray(int paramLength) {
        return new com.google.android.gms.common.api.Scope[paramLength];
    }
}
