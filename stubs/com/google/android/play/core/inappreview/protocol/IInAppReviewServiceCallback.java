// Stand-in for the callback the Play Store review service answers on (Play Core 1.x is not served
// on Maven Central); Stub is the binder a caller extends.
package com.google.android.play.core.inappreview.protocol;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IInAppReviewServiceCallback extends IInterface {

    /**
     * Unlike a generated AIDL Stub, it has no onTransact dispatch, so binder calls reach no
     * callback method.
     */
    abstract class Stub extends Binder implements IInAppReviewServiceCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
