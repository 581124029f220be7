// Facade for kotlinx.coroutines.Dispatchers.Main under the name app.language's view model reads:
// a is the main dispatcher.
package app.threadcontext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
