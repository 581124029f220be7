/*
 * Binder callback stub for the review service, holding the manager, a logger and the completion
 * source of the request it answers.
 */
package app.review;

import com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback;

import playcore.PlayCoreLogger;

import tasks.TaskCompletionSource;

public final class ReviewCallback extends IInAppReviewServiceCallback.Stub {
    public final TaskCompletionSource listener;
    public final PlayCoreLogger logger;
    public final ReviewManager manager;

    public ReviewCallback(ReviewManager reviewManager, TaskCompletionSource taskCompletionSource) {
        // Each callback gets its own logger under a fixed tag.
        PlayCoreLogger callbackLogger = new PlayCoreLogger("OnRequestInstallCallback");
        this.manager = reviewManager;
        this.logger = callbackLogger;
        this.listener = taskCompletionSource;
    }
}
