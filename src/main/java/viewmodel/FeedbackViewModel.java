package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

/**
 * The feedback form bound by fragment_feedback: the title and comment as typed, and the events its
 * two buttons raise (send the (title, comment) pair by email, show a message, open the store page).
 */
public class FeedbackViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, String>> emailEvent = new MutableLiveData<>();
    private final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> playStoreEvent = new MutableLiveData<>();

    public MutableLiveData<Pair<String, String>> getEmailEvent() {
        return emailEvent;
    }

    public MutableLiveData<String> getToastMessage() {
        return toastMessage;
    }

    public MutableLiveData<Boolean> getPlayStoreEvent() {
        return playStoreEvent;
    }
}
