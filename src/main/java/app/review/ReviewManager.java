package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.internal.PlayStoreVerifier;
import com.google.android.play.core.internal.ServiceConnector;
import com.google.android.play.core.review.internal.IInAppReviewService;

@SuppressLint("RestrictedApi")
public final class ReviewManager {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    public final String packageName;
    /**
     * Stays null unless q_2.b accepts the context; only then is it bound to the store's in-app
     * review service intent.
     */
    public ServiceConnector connection;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        if (PlayStoreVerifier.isPlayStoreInstalled(context)) {
            connection = new ServiceConnector(
                    context,
                    LOGGER,
                    "com.google.android.finsky.inappreviewservice.InAppReviewService",
                    new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
                            .setPackage("com.android.vending"),
                    IInAppReviewService::asInterface);
        }
    }

}
