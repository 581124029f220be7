// Facade for appcompat's TintTypedArray under the name the first commit's StartIconContainer calls
// (TintTypedArray's constructor is private, so this wraps one): l = hasValue, b = getColorStateList,
// e = getDrawable, k = getText, a = getBoolean, h = getInt, d = getDimensionPixelSize,
// i = getResourceId.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class l1_2 {
    public final TintTypedArray array;

    public l1_2(TintTypedArray array) {
        this.array = array;
    }

    public boolean l(int index) {
        return array.hasValue(index);
    }

    public ColorStateList b(int index) {
        return array.getColorStateList(index);
    }

    public Drawable e(int index) {
        return array.getDrawable(index);
    }

    public CharSequence k(int index) {
        return array.getText(index);
    }

    public boolean a(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public int h(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public int d(int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }

    public int i(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }
}
