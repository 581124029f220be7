/*
 * Sends one in-app review request over the manager's bound service connection. The answer comes
 * back through a ReviewCallback that holds the manager and the listener task, while a
 * RemoteException fails that listener at once.
 */
package app.review;

import android.os.RemoteException;

import com.google.android.play.core.inappreview.protocol.IInAppReviewService;

import playcore.PlayCoreVersion;
import playcore.RemoteTask;

import tasks.TaskCompletionSource;

public final class RequestReviewTask extends RemoteTask {

    public final TaskCompletionSource listener;

    public final ReviewManager manager;

    /**
     * The first completion source goes to RemoteTask, while the second is the one that the request
     * reports its outcome to.
     */
    public RequestReviewTask(ReviewManager reviewManager, TaskCompletionSource taskCompletionSource, TaskCompletionSource reviewListener) {
        super(taskCompletionSource);
        this.manager = reviewManager;
        this.listener = reviewListener;
    }

    /** The form MainActivity calls: the review service's manager makes the request. */
    public RequestReviewTask(review.ReviewService service, TaskCompletionSource taskCompletionSource, TaskCompletionSource reviewListener) {
        this(service.manager, taskCompletionSource, reviewListener);
    }

    @Override
    public final void execute() {
        try {
            ((IInAppReviewService) this.manager.connection.service).requestInAppReview(this.manager.packageName, PlayCoreVersion.paramsFor("review"), new ReviewCallback(this.manager, this.listener));
        } catch (RemoteException e) {
            // The remote failure is logged with the package name and passed on, wrapped in a
            // RuntimeException, to the listener task.
            ReviewManager.LOGGER.error(e, "error requesting in-app review for %s", this.manager.packageName);
            this.listener.trySetException(new RuntimeException(e));
        }
    }
}
