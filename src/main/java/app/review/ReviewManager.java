/*
 * Holds the app's package name and, when the device passes PlayStoreCheck, a connection manager
 * for the store's in-app review service. Review requests read both fields, so the connection is
 * set up in the constructor and is not created later.
 */
package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.inappreview.protocol.IInAppReviewService;

import playcore.PlayCoreLogger;
import playcore.PlayStoreCheck;
import playcore.ServiceConnectionManager;

@SuppressLint("RestrictedApi")
public final class ReviewManager {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    public final String packageName;
    /**
     * Stays null unless PlayStoreCheck accepts the context; only then is it bound to the store's in-app
     * review service intent.
     */
    public ServiceConnectionManager connection;

    public ReviewManager(Context context) {
        // Review requests send this name to identify the calling app.
        this.packageName = context.getPackageName();
        if (PlayStoreCheck.isAvailable(context)) {
            connection = new ServiceConnectionManager(
                    context,
                    LOGGER,
                    "com.google.android.finsky.inappreviewservice.InAppReviewService",
                    new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
                            .setPackage("com.android.vending"),
                    IInAppReviewService::asInterface);
        }
    }

}
