// Facade for Play Core's review service (app.review.ReviewManager) under the name MainActivity
// calls: package name, store connector (null without the Play Store) and logger.
package review;

import android.content.Context;

import app.review.ReviewManager;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;

public final class ReviewService {
    public static final PlayCoreLogger logger = ReviewManager.LOGGER;

    public final ReviewManager manager;
    public final String packageName;
    public final ServiceConnectionManager connector;

    public ReviewService(Context context) {
        manager = new ReviewManager(context);
        packageName = manager.packageName;
        connector = manager.connection;
    }
}
