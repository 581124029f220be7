// A merged class (R8) under the name the first commit calls: t converts the review service's binder
// into its interface (ReviewManager), b appends one element as kotlin's joinTo does (xb/h_2).
package c3;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import k8.c_2;
import k8.n_2;

public final class z_2 implements n_2.BinderConverter {
    public static final z_2 t = new z_2();

    @Override
    public IInterface asInterface(IBinder binder) {
        return c_2.asInterface(binder);
    }

    public static void b(StringBuilder builder, Object element, Function1 transform) {
        StringsKt.appendElement(builder, element, transform);
    }
}
