/*
 * Loads one page of a category's news, appends it to the view model's list, caches the whole list
 * and advances paging. The request runs in the caller's context, and response checks run on IO and
 * report failures through viewModel.onError. The list and LiveData updates then run on Main. After
 * each page the list ends with one placeholder NewsItem whose id is null, and that placeholder is
 * removed before the next page is appended.
 */
package braberex

import com.google.gson.Gson
import com.dravimex.app.model.CategoryConfigItem
import com.dravimex.app.model.NewsItem
import com.dravimex.app.network.RetrofitService
import app.entity.NewsCacheEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaperNewsFetch(
    private val viewModel: CategoriesWiseNewsViewModel,
    private val categoryConfigItem: CategoryConfigItem,
    private val queryParams: HashMap<String, String>
) {

    suspend operator fun invoke() {
        val service = viewModel.mainRepository.retrofitService
        // The category id must be non-null, or !! throws before any request is made.
        val response = service.getCategoriesWiseNews(categoryConfigItem.getId()!!, queryParams)

        withContext(Dispatchers.IO) {
            if (!response.isSuccessful) {
                viewModel.onError("Please try again.")
                return@withContext
            }

            val allNewsItem = response.body()
            if (allNewsItem == null) {
                viewModel.onError("Something went wrong!.Please try again.")
                return@withContext
            }

            // A missing or empty data list is reported as an error, and nothing is appended or
            // cached.
            if (allNewsItem.getData().isNullOrEmpty()) {
                viewModel.onError("Something went wrong!.Please try again.")
                return@withContext
            }

            if (allNewsItem.getData()!!.size <= 0) {
                viewModel.onError("Currently no data available.")
                return@withContext
            }

            withContext(Dispatchers.Main) {
                // This drops the null-id placeholder left at the end of the previous page.
                if (!viewModel.newsItems.isEmpty() && viewModel.newsItems[viewModel.newsItems.size - 1].getId() == null) {
                    viewModel.newsItems.removeAt(viewModel.newsItems.size - 1)
                }
                viewModel.newsItems.addAll(allNewsItem.getData()!!)

                val newsObject = allNewsItem
                // There is one cache entry per categoryKey; an existing entry is reused, otherwise
                // a new one is created for this section.
                val entryObject = viewModel.database.getNewsByCategory(viewModel.categoryKey) ?: NewsCacheEntry().apply {
                    sectionId = viewModel.categoryKey
                }
                // The cache stores the full accumulated list, not just this page, and is written
                // before the placeholder is added.
                newsObject.setData(viewModel.newsItems)
                entryObject.data = Gson().toJson(newsObject)
                entryObject.updateTime = System.currentTimeMillis()
                viewModel.database.saveNewsItem(entryObject)

                viewModel.newsItems.add(NewsItem())
                val newsPage = allNewsItem.getPage()!!
                // This is ceiling division, e.g. count 45 and size 10 give 4 + 1 = 5 pages.
                val totalPages = newsPage.getCount() / newsPage.getSize() +
                    if (newsPage.getCount() % newsPage.getSize() != 0) 1 else 0

                // currentPage must hold a value. If it is below totalPages, it moves to the
                // response's page; if it equals totalPages (say 5 of 5), endReached is posted; if
                // it is greater, neither happens.
                val currentPage = viewModel.currentPage.value!!
                // The page just loaded is taken from the response's page number, not from currentPage.
                if (currentPage < totalPages) {
                    viewModel.currentPage.postValue(allNewsItem.getPage()!!.getPage())
                } else if (viewModel.currentPage.value == totalPages) {
                    viewModel.endReached.postValue(true)
                }

                // The same mutable list instance is posted.
                viewModel.newsItemsLiveData.postValue(viewModel.newsItems)
                // Direct assignment works here because this block runs on Main.
                viewModel.isLoading.value = false
                viewModel.isLoadingPage.value = false
            }
        }
    }
}
