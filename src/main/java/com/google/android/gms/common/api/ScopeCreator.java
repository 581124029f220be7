/*
 * Rebuilds a Scope from a Parcel written in the SafeParcel layout. It reads fields until the
 * object's end offset, taking field 1 as the int and field 2 as the string and skipping the rest.
 * It then checks that reading stopped exactly at the end.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int end = SafeParcelReader.validateObjectHeader(paramParcel);
        // Fields absent from the parcel leave the int at 0 and the string null.
        int value = 0;
        String str = null;
        while (paramParcel.dataPosition() < end) {
            int header = paramParcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(paramParcel, header);
                    break;
                case 1:
                    value = SafeParcelReader.readInt(paramParcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(paramParcel, end);
        return new Scope(value, str);
    }

    @Override
    public final Object[] newArray(int paramLength) {
        // Sized array for Parcelable array support.
        return new Scope[paramLength];
    }
}
