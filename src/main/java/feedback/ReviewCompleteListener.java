/*
 * Handles the result of MainActivity's request for review info. On success it stores the
 * ReviewInfo on the activity, starts the review flow through a newly created ReviewManager and
 * clears the ask flag at once. The flow's own task is not observed, so the flag is cleared whether
 * or not a dialog appears. On failure the task's exception is handed to RefreshFeedbackCallbacks.
 */
package feedback;

import app.main.RefreshFeedbackCallbacks;

import com.dravimex.app.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import tasks.ResultCallback;
import tasks.Task;

/**
 * Ends the in-app review request of MainActivity.onStart: with a review ticket it launches the store's
 * review flow and stops asking ("feedback_ask" false); a failure goes to RefreshFeedbackCallbacks.
 */
public final class ReviewCompleteListener implements ResultCallback {
  public final MainActivity activity;

  public ReviewCompleteListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task task) {
    if (task.isSuccessful()) {
      ReviewInfo info = (ReviewInfo) task.getResult();
      activity.reviewInfo = info;
      ReviewManagerFactory.create(activity).launchReviewFlow(activity, info);
      activity.getSharedPreference().setBoolean("feedback_ask", false);
    } else {
      new RefreshFeedbackCallbacks(activity).onFailure(task.getException());
    }
  }
}
