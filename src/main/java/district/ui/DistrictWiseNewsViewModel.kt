/*
 * Loads a list of districts from a local database, filling the table from a bundled district.json
 * asset on the first run, and publishes the results through LiveData. Each loader builds a
 * DatabaseHelper from the caller's Context and stores it in dbHelper before it launches a
 * coroutine on the IO dispatcher, because getDbHelper needs that field set. Every launch carries
 * exceptionHandler, which passes the failure's message to onError. Toggling a favourite saves the
 * record and then reloads the whole district list through getAllDistrict. onCleared cancels the
 * last coroutine stored in loadJob and in job.
 */
package district.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravimex.app.repository.MainRepository
import com.google.gson.Gson
import com.dravimex.app.database.DatabaseHelper
import com.dravimex.app.model.CategoryConfigItem
import com.dravimex.app.model.DistrictItem
import entity.DistrictCategoryRecord
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class DistrictWiseNewsViewModel(
    mainRepository: MainRepository
) : ViewModel() {

    /**
     * Each item is built from a record's stored JSON: the id is the district's first category and
     * the name is its title.
     */
    @JvmField val categories = MutableLiveData<List<CategoryConfigItem>>()
    /**
     * Holds the raw table rows. A status of 1 marks a favourite and 0 marks a plain entry.
     */
    @JvmField val districts = MutableLiveData<List<DistrictCategoryRecord>>()
    @JvmField val errorMessage = MutableLiveData<String>()
    /**
     * Attached to each launch below, so an uncaught throwable in a loader reaches onError instead
     * of propagating further.
     */
    @JvmField val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()
    @JvmField val loadingState = MutableLiveData<Boolean>()
    /**
     * Stays null until a loader or saveFavorite assigns it.
     */
    @JvmField var dbHelper: DatabaseHelper? = null

    /**
     * Replaced with a new list on each load before it is filled and posted.
     */
    var favCategories: ArrayList<CategoryConfigItem> = ArrayList()


    /**
     * Only the most recent load is kept here, because each loader overwrites it.
     */
    var loadJob: Job? = null

    /** The latest job the Java screens launch (district load, favourite toggle); onCleared cancels it. */
    @JvmField var job: Job? = null

    @JvmField val favoriteUpdated = MutableLiveData<Boolean>()

    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // If localizedMessage is null, the string template yields the text "null", so onError
        // always receives a non-null string.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val validException = "${exception.localizedMessage}"
            onError(validException)
        }
    }

    init {
        var loadingResponse = MutableLiveData<Int>()
        loadingResponse.value = 0
        var progress = MutableLiveData<Any>()
        val loadingFlag = MutableLiveData<Boolean>()
        loadingFlag.postValue(false)
    }

    override fun onCleared() {
        loadJob?.cancel()
        job?.cancel(null)
    }

    /**
     * Throws NullPointerException if it runs before dbHelper is assigned. Every caller in this
     * class assigns the field first.
     */
    fun getDbHelper(): DatabaseHelper {
        return dbHelper!!
    }


    fun getAllDistrict(context: Context) {


        dbHelper = DatabaseHelper(context)

        loadJob = CoroutineScope(IO + exceptionHandler).launch {

            var catFromDB = getDbHelper().getAllDistricts()

            // First run: seed the table from the bundled asset
            if (catFromDB.isNullOrEmpty()) {
                var json: String? = null

                // Reads the whole asset into a buffer sized by available(). An IOException leaves
                // json null.
                json = try {
                    val `is`: InputStream = context.assets.open("district" + ".json")
                    val size: Int = `is`.available()
                    val buffer = ByteArray(size)
                    `is`.read(buffer)
                    `is`.close()
                    String(buffer)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }

                val newsResponse: List<DistrictItem>
                // The anonymous TypeToken subclass keeps the generic List<DistrictItem> type so
                // Gson can build typed items.
                val type: Type = object :
                    TypeToken<List<DistrictItem>>() {}.type
                newsResponse = Gson().fromJson(json, type)

                // Each district is stored as its JSON text, named by its title, with status 0 so
                // that no district starts as a favourite.
                for (item in newsResponse) {
                    var data = DistrictCategoryRecord()
                    data.data = Gson().toJson(item)
                    data.name = item.title
                    data.status = 0
                    getDbHelper().saveDistrictItem(data)
                }
                // The table is read again so that the posted list is what the table now holds.
                catFromDB = getDbHelper().getAllDistricts()
                // postValue is used because this runs on a background thread.
                districts.postValue(catFromDB)
            } else {
                withContext(IO) {
                    districts.postValue(catFromDB)
                }
            }


        }
    }




    fun getFavDistrictCategories(context: Context) {


        dbHelper = DatabaseHelper(context)

        loadJob = CoroutineScope(IO + exceptionHandler).launch {

            val database = getDbHelper().database!!

            // The result of getCount is iterated as a collection of records, one per favourite
            // district.
            val data = database.favDistrictDao.getCount()

            if (data.isNullOrEmpty()) {
                // Setting value directly requires the main thread, so it is done in a separate
                // Main launch.
                CoroutineScope(Main).launch {
                    errorMessage.value = "No favourite district.."
                }
            } else {
                favCategories = ArrayList()
                for (item in data) {

                    val data = CategoryConfigItem()

                    val jsonObj = Gson().fromJson(item.data, DistrictItem::class.java)

                    // A null categories list gives a null id. An empty list throws
                    // IndexOutOfBoundsException, which exceptionHandler then passes to onError.
                    data.id = jsonObj.categories?.get(0)
                    data.name = jsonObj.title

                    favCategories.add(data)

                }

                withContext(IO) {
                    categories.postValue(favCategories)
                }
            }
        }
    }


    fun getAllDistrictCategories(context: Context) {
        dbHelper = DatabaseHelper(context)
        loadJob = CoroutineScope(IO + exceptionHandler).launch {
            loadDistrictCategories(context)
        }
    }

    /** The district categories load, run on a background coroutine: seeds the table on first run, then posts categories. */
    suspend fun loadDistrictCategories(context: Context) {

            var json: String? = null

            // An empty result means the table has not been filled yet.
            var data = getDbHelper().getAllDistricts()
            // First run: seed the table from the bundled asset
            if (data.isEmpty()) {

                json = try {
                    val `is`: InputStream = context.assets.open("district" + ".json")
                    val size: Int = `is`.available()
                    val buffer = ByteArray(size)
                    `is`.read(buffer)
                    `is`.close()
                    String(buffer)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }

                val newsResponse: List<DistrictItem>
                val type: Type = object :
                    TypeToken<List<DistrictItem>>() {}.type
                newsResponse = Gson().fromJson(json, type)

                for (item in newsResponse) {
                    var data = DistrictCategoryRecord()
                    data.data = Gson().toJson(item)
                    data.name = item.title
                    data.status = 0
                    getDbHelper().saveDistrictItem(data)
                }

            }


            // The table is read again only when it was just filled. Otherwise the rows already
            // fetched are reused.
            data = if (data.isEmpty()) {
                getDbHelper().getAllDistricts()
            } else {
                data
            }

            favCategories = ArrayList()
            for (item in data) {

                val data = CategoryConfigItem()

                val jsonObj = Gson().fromJson(item.data, DistrictItem::class.java)

                data.id = jsonObj.categories?.get(0)
                data.name = jsonObj.title

                favCategories.add(data)

            }

            withContext(Main) {
                // postValue is safe from any thread, so calling it inside the Main context changes
                // nothing about delivery.
                categories.postValue(favCategories)
            }
    }

    fun updateFavorite(context: Context, category: DistrictCategoryRecord) {
        // This coroutine is not stored in job or loadJob, so onCleared does not cancel it.
        CoroutineScope(IO + exceptionHandler).launch {
            saveFavorite(context, category)
        }
    }

    /** Toggles the favourite flag, saves it and reloads the districts, on a background coroutine. */
    suspend fun saveFavorite(context: Context, category: DistrictCategoryRecord) {

            dbHelper = DatabaseHelper(context)

            // Toggle the favourite flag
            category.status = if(category.status==null || category.status != 1) 1 else 0

            // The toggle maps null, 0 or any value other than 1 to 1, and maps 1 to 0; for
            // example, 2 becomes 1. The record is saved before the reload.
            getDbHelper().saveDistrictItem(category)

            // getAllDistrict launches its own coroutine and replaces loadJob, so saveFavorite
            // returns without waiting for the refreshed list.
            getAllDistrict(context)
    }

    /** Shows the message through OnErrorCoroutine on the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun onError(message: String) {
        // The cast lets the OnErrorCoroutine object serve as launch's block. The unchecked warning
        // it raises is suppressed above.
        CoroutineScope(Main).launch(block = OnErrorCoroutine(this, message, null) as suspend CoroutineScope.() -> Unit)
    }
}
