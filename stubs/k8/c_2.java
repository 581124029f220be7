// Stand-in for the Play Store in-app review service interface (Play Core 1.x is not served on
// Maven Central), under the name its callers use (E0 = requestInAppReview). Only a service in this
// process can be reached: a remote binder has no interface.
package k8;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

    void E0(String packageName, Bundle extras, d_2 callback)
            throws RemoteException;

    static IInterface asInterface(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
    }
}
