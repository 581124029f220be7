/*
 * Lets ViewModelProvider create SearchNewsViewModel, which needs a repository argument the default
 * factory cannot supply. Any requested class that SearchNewsViewModel is not assignable to throws
 * IllegalArgumentException.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravimex.app.repository.MainRepository

/**
 * Builds SearchNewsViewModel (or a supertype of it) around the given repository.
 */
class SearchNewsViewModelFactory(private val repository: MainRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchNewsViewModel::class.java)) {
            return SearchNewsViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
