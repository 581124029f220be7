/*
 * Exposes the inherited feedback LiveData under a second set of names, so the screen and the
 * binding observe the very same objects. Each getter returns the parent's field itself, so a value
 * posted through either name reaches both observers.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * The feedback form's view model under the names the feedback screen reads its events by; the
 * binding drives the same LiveData (sendRequest, errorMessage, closeEvent).
 */
public final class FeedbackViewModel extends viewmodel.FeedbackViewModel {
    /** (title, comment) of a submitted form, to be sent by email. */
    public MutableLiveData<Pair<String, String>> getEmailEvent() {
        return sendRequest;
    }

    public MutableLiveData<String> getToastMessage() {
        return errorMessage;
    }

    /** Fired by the form's second button, which opens the Play Store page. */
    public MutableLiveData<Boolean> getPlayStoreEvent() {
        return closeEvent;
    }
}
