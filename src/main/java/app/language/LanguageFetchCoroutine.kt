/*
 * Requests the language list and, on the main thread, posts it and clears loading, or reports an
 * error; callers run it inside a coroutine.
 */
package app.language

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun fetchLanguages(viewModel: LanguageViewModel) {
    val response = viewModel.repository.retrofitService.getLanguages()
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            // A null body or data skips the post but still clears loading.
            response.body()?.data?.let {
                viewModel.languageItems.postValue(it)
            }
            viewModel.isLoading.value = false
        } else {
            val errorMessage = "Please try again."
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.onError(errorMessage)
            }
        }
    }
}
