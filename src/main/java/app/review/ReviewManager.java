package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import c3.z_2;

import com.google.android.gms.internal.ads.pb_2;

import k8.n_2;
import k8.q_2;

@SuppressLint("RestrictedApi")
public final class ReviewManager {
    public static final pb_2 LOGGER = new pb_2("ReviewService");
    public final String packageName;
    /**
     * Stays null unless q_2.b accepts the context; only then is it bound to the store's in-app
     * review service intent.
     */
    public n_2 connection;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        if (q_2.b(context)) {
            connection = new n_2(
                    context,
                    LOGGER,
                    "com.google.android.finsky.inappreviewservice.InAppReviewService",
                    new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
                            .setPackage("com.android.vending"),
                    z_2.t);
        }
    }

}
