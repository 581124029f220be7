/*
 * No logic lives here: whoever holds the model reads and sets these fields directly. Every field
 * starts with no value, so observers receive nothing until the first setValue or postValue.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * The feedback form bound by fragment_feedback: the title and comment as typed, and the events its
 * two buttons raise: sendRequest carries the (title, comment) pair to send by email, errorMessage a
 * message to show, closeEvent a tap on the store button.
 */
public class FeedbackViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, String>> sendRequest = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();
}
