// Facade for Play Core's service connection manager (our stand-in k8.n_2) under the name MainActivity
// calls.
package playcore;

import k8.e_2;
import k8.n_2;

import tasks.TaskCompletionSource;

public final class ServiceConnector {
    public final n_2 connector;

    public ServiceConnector(n_2 connector) {
        this.connector = connector;
    }

    public void execute(e_2 task, TaskCompletionSource source) {
        connector.execute(task, source);
    }
}
