// Stand-in for firebase-messaging's topic-operation lambda under the name the first commit's
// settings sheet passes to the topics-subscriber task: kind 0 unsubscribes from the topic, any
// other kind subscribes to it.
package async;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicOperation {
    public final int kind;
    public final String topic;

    public TopicOperation(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    /** Runs the operation on the given messaging instance. */
    public Task<Void> a(FirebaseMessaging messaging) {
        return kind == 0 ? messaging.unsubscribeFromTopic(topic) : messaging.subscribeToTopic(topic);
    }
}
