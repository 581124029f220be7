// Facade for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the name the
// first commit's cricket page reads through pc.h0_2.a: dispatcher is the default dispatcher.
package vc;

import kotlinx.coroutines.CoroutineDispatcher;

public final class c_2 {
    public final CoroutineDispatcher dispatcher;

    public c_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
