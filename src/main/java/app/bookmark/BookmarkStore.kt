/*
 * Two top-level bookmark helpers: one resets view model state, and one writes a row to the
 * database.
 */
package app.bookmark

import com.dravimex.app.database.DatabaseHelper
import entity.FavoriteNewsRecord

/**
 * Ends the loading and refreshing states and shows the message; called on the main thread.
 */
fun reportError(viewModel: BookmarkNewsViewModel, message: String) {
    // Assigning value is only allowed on the main thread, which is why the caller must be there.
    viewModel.isLoading.value = false
    viewModel.isRefreshing.value = false
    viewModel.message.value = message
}

/**
 * Stores a bookmark row in the FavoriteNews table; called on the IO dispatcher.
 */
fun saveBookmark(record: FavoriteNewsRecord, dbHelper: DatabaseHelper) {
    // The !! throws NullPointerException if the helper's database is null.
    dbHelper.database!!.favoriteNewsDao.insert(record)
}
