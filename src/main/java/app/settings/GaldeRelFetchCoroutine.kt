/*
 * Runs GaldeRelLoadCoroutine on the IO dispatcher and suspends the caller until the load and its
 * Main-thread update both finish.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GaldeRelFetchCoroutine(private val viewModel: MoreAppsViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            GaldeRelLoadCoroutine(viewModel)()
        }
    }
}
