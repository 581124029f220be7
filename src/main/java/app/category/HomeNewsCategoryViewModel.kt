/*
 * Loads the home screen's news categories, preferring a cached copy in the local database when its
 * stored version equals the remote-config value "category_config_version", and otherwise
 * requesting them from the network. loadCategories creates dbHelper and either posts the cached
 * list or calls fetchCategoryConfig. That call fetches on an IO coroutine, then on Main posts the
 * list and persists it through saveCategoryConfig. Thrown exceptions reach CategoryErrorHandler,
 * and unsuccessful responses go straight to CategoryOnErrorCoroutine; both paths set errorMessage
 * and clear loading.
 */
package app.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entity.CacheEntry
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.CategoryConfig
import com.dravimex.app.model.CategoryConfigItem
import com.dravimex.app.repository.MainRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeNewsCategoryViewModel(private val mainRepository: MainRepository) : ViewModel() {
    /**
     * Each fetch overwrites this, so onCleared cancels only the latest request.
     */
    private var fetchJob: Job? = null
    /**
     * Assigned only in loadCategories, so saveCategoryConfig depends on that call having run
     * first; otherwise the property access throws UninitializedPropertyAccessException.
     */
    private lateinit var dbHelper: DatabaseHelper
    /**
     * Database row key for the cached config, distinct from the preferences key
     * "category_config_data".
     */
    private val cacheKey = "categories_config_data"

    @JvmField val categoryData = MutableLiveData<List<CategoryConfigItem>>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val loading = MutableLiveData<Boolean>()

    /**
     * Installed in the fetch scope's context, so uncaught exceptions arrive on an IO thread; it
     * relaunches on Main because CategoryOnErrorCoroutine uses setValue.
     */
    private class CategoryErrorHandler(private val vm: HomeNewsCategoryViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null localizedMessage becomes the literal text "null" through the template.
            val msg = "${exception.localizedMessage}"
            CoroutineScope(Dispatchers.Main).launch {
                vm.CategoryOnErrorCoroutine(msg)
            }
        }
    }

    private val exceptionHandler = CategoryErrorHandler(this)

    /**
     * Must run on the main thread, since LiveData.value assignment requires it.
     */
    private fun CategoryOnErrorCoroutine(message: String) {
        errorMessage.value = message
        loading.value = false
    }

    /**
     * The fetch scopes are standalone rather than viewModelScope, so explicit cancellation here is
     * the only thing tied to the ViewModel's lifetime.
     */
    override fun onCleared() {
        fetchJob?.cancel(null)
    }

    suspend fun saveCategoryConfig(data: CategoryConfig, context: Context) {

        val sharedPref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
        val json = Gson().toJson(data)
        val editor = sharedPref.edit()
        editor.putString("category_config_data", json)
        editor.apply()

        // Reuses the existing row when present so the key stays unique, else creates one keyed by
        // cacheKey.
        var entry = dbHelper.getApiData(cacheKey)
        if (entry == null) {
            entry = CacheEntry().apply { apiKey = cacheKey }
        }
        entry.apiData = Gson().toJson(data)
        entry.updatedTime = System.currentTimeMillis()
        // This stored version is what loadCategories compares later; e.g. cached 3 against remote
        // 4 forces a refetch.
        entry.apiVersion = FirebaseRemoteConfig.getInstance().getLong("category_config_version").toInt()
        dbHelper.saveApiData(entry)

        val pref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
        val isFirstTimeUse = pref.getBoolean("manage_categories_status", false)
        // Subscribe to every category topic only once
        if (!isFirstTimeUse) {
            val sharedPref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
            val statusEditor = sharedPref.edit()
            statusEditor.putBoolean("manage_categories_status", true)
            statusEditor.apply()

            // Topic example: language "tamil" and category id 5 give "tamil_5_1", which is also
            // stored as a true boolean preference.
            val lang = sharedPref.getString("selected_news_language", "tamil")
            // A null category list throws NullPointerException here; inside the fetch coroutine
            // that reaches CategoryErrorHandler.
            data.data!!.forEach { category ->
                val topicName = ("${lang}_${category.id}_1")
                val topicEditor = sharedPref.edit()
                topicEditor.putBoolean(topicName, true)
                topicEditor.apply()
                FirebaseMessaging.getInstance().subscribeToTopic(topicName)
            }
        }

    }

    fun loadCategories(context: Context) {
        val config = FirebaseRemoteConfig.getInstance()
        val configVersion = config.getLong("category_config_version").toInt()

        loading.value = true
        dbHelper = DatabaseHelper(context)
        val cachedEntry = dbHelper.getApiData(cacheKey)

        // Only an exact version match counts as a cache hit; a missing row also falls through to
        // the network.
        if (cachedEntry != null && cachedEntry.apiVersion == configVersion) {
            val cachedData = Gson().fromJson(
                cachedEntry.apiData,
                CategoryConfig::class.java
            )

            // postValue delivers asynchronously, while loading is cleared synchronously just
            // below.
            categoryData.postValue(cachedData!!.data!!)
            loading.value = false


        } else fetchCategoryConfig(context)
    }

    fun fetchCategoryConfig(context: Context) {
        loading.value = true

        val params = HashMap<String, String>().apply {
            val sharedPref = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE)
            // Falls back to "tamil" when no language has been chosen.
            val selectedLang: String = sharedPref.getString("selected_news_language", "tamil")!!
            put("lang", selectedLang)
        }

        fetchJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val service = mainRepository.retrofitService
            val apiResponse = service.getNewsCategoryConfig(params)

            // LiveData assignments below need Main; saveCategoryConfig's database and preferences
            // work also runs on this dispatcher.
            withContext(Dispatchers.Main) {
                if (apiResponse.isSuccessful()) {
                    val data = apiResponse.body()
                    // A null body or list leaves categoryData unchanged, but loading is still
                    // cleared.
                    data?.data?.let { categoryData.postValue(it) }
                    data?.let { saveCategoryConfig(it, context) }
                    loading.value = false
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        CategoryOnErrorCoroutine("Please try again.")
                    }
                }
            }
        }
    }

}
