// Facade for kotlinx.coroutines.Job under the name the first commit's view models cancel through:
// d is cancel.
package pc;

import java.util.concurrent.CancellationException;

public interface b1_2 {
    void d(CancellationException cause);
}
