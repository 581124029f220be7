package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import kotlin.Pair;

/**
 * The feedback form bound by fragment_feedback: the title and comment as typed, and the events its
 * two buttons raise: sendRequest carries the (title, comment) pair to send by email, errorMessage a
 * message to show, closeEvent a tap on the store button.
 */
public class FeedbackViewModel extends ViewModel {
    public final t_2<String> title = new t_2<>();
    public final t_2<String> comment = new t_2<>();
    public final t_2<Pair<String, String>> sendRequest = new t_2<>();
    public final t_2<String> errorMessage = new t_2<>();
    public final t_2<Boolean> closeEvent = new t_2<>();
}
