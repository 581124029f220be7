package tasks2;

import async.OnCompleteListener;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    /**
     * Each Listener is registered together with the Executor passed beside it.
     */
    void addListener(Executor executor, Listener listener);
    void removeListener(OnCompleteListener onCompleteListener);
}
