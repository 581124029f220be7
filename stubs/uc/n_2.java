// Facade for kotlinx.coroutines.Dispatchers.Main under the name the first commit's code reads:
// a is the main dispatcher.
package uc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
