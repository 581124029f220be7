/*
 * Loads the full story for a news item, publishes it on the main thread and saves it as JSON in a
 * local cache row keyed by the story id. UI state changes run on Main and the database write runs
 * on IO.
 */
package app.news.detail

import android.content.Context
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.NewsItem
import entity.CachedNews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DetailedNewsViewModel.fetchDetailedNews(context: Context, item: NewsItem) {
    val response = retrofit.service.getDetailedNews(item.id!!)
    withContext(Dispatchers.Main) {
        if (response.isSuccessful) {
            val data = response.body()
            // A successful response with no body or an empty desc is treated as an error, so
            // nothing is shown or cached.
            if (data == null || data.desc.isNullOrEmpty()) {
                showError(msg = "Something went wrong!. Please try again.")
            } else {
                detailedNews.value = data
                dbHelper = DatabaseHelper(context)
                // Reuse the cached row for this news id if one exists, otherwise start a new one
                val cached = dbHelper.database!!.storyNewsDao.getByStoryKey(data.id!!) ?: CachedNews().apply {
                    storyKey = data.id!!
                }
                cached.data = Gson().toJson(data)
                cached.updateTime = System.currentTimeMillis()
                // The save is awaited inside the Main block, so the loading flags below clear only
                // after it finishes.
                withContext(Dispatchers.IO) {
                    saveCachedNews(cached, dbHelper)
                }
            }
            loading.value = false
            relevantLoading.value = false
        } else {
            showError(msg = "Something went wrong!. Please try again.")
        }
    }
}
