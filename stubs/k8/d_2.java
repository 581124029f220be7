// Stand-in for the callback binder the Play Store review service answers on (Play Core 1.x is not
// served on Maven Central), under the name its callers use.
package k8;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class d_2 extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
