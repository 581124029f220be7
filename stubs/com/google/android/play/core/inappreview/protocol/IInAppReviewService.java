// Stand-in for the Play Store in-app review service interface (Play Core 1.x is not served on
// Maven Central). Only a service in this process can be reached: a remote binder has no interface.
package com.google.android.play.core.inappreview.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppReviewService extends IInterface {

    String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

    void requestInAppReview(String packageName, Bundle extras, IInAppReviewServiceCallback callback)
            throws RemoteException;

    static IInterface asInterface(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
    }
}
