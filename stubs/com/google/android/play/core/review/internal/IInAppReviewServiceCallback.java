// Stand-in for the callback binder the Play Store review service answers on (Play Core 1.x is not
// served on Maven Central).
package com.google.android.play.core.review.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IInAppReviewServiceCallback extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
