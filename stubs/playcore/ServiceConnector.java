// Facade for com.google.android.play.core.internal.ServiceConnector (our stand-in) under the name
// MainActivity calls.
package playcore;

import com.google.android.play.core.internal.RemoteTask;

import tasks.TaskCompletionSource;

public final class ServiceConnector {
    public final com.google.android.play.core.internal.ServiceConnector connector;

    public ServiceConnector(com.google.android.play.core.internal.ServiceConnector connector) {
        this.connector = connector;
    }

    public void execute(RemoteTask task, TaskCompletionSource source) {
        connector.execute(task, source);
    }
}
