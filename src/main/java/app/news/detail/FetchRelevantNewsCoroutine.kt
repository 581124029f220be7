/*
 * Fetches news related to an item and posts it to relevantNews on Main, switching dispatchers for
 * each state change.
 */
package app.news.detail

import com.dravimex.app.model.NewsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DetailedNewsViewModel.fetchRelevantNews(item: NewsItem, queryMap: HashMap<String, String>) {
    val response = retrofit.service.getRelavantWiseNews(item.id!!, queryMap)
    withContext(Dispatchers.IO) {
        if (response.isSuccessful) {
            val data = response.body()?.data
            // A null or empty list keeps relevantNews as it was, though the loading flags still
            // clear.
            if (!data.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    relevantNews.value = data
                }
            }

            withContext(Dispatchers.Main) {
                loading.value = false
                relevantLoading.value = false
            }
        }
    }
}
