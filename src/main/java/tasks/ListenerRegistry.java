/*
 * Adds and removes completion listeners, each added one paired with an Executor.
 */
package tasks;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, OnCompleteListener listener);
    void removeListener(OnCompleteListener onCompleteListener);
}
