package com.dravimex.app.database

import android.content.Context

import com.dravimex.app.model.NotificationNews

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import entity.CacheEntry
import entity.DistrictCategoryRecord
import entity.NewsCacheEntry

/**
 * The save methods switch to Dispatchers.IO. The getters run on the caller's thread.
 */
class DatabaseHelper(context: Context) {

    private val database = AppDatabase.getInstance(context)

    // Entries with a positive key are already stored and get updated, others are inserted
    suspend fun saveDistrictItem(districtItem: DistrictCategoryRecord) {
        return withContext(Dispatchers.IO) {
            if (districtItem.timestamp > 0) {
                database!!.sectionDao().update(districtItem)
            } else {
                database!!.sectionDao().insert(districtItem)
            }
        }
    }

    suspend fun saveNewsItem(newsItem: NewsCacheEntry) {
        return withContext(Dispatchers.IO) {
            if (newsItem.timestamp > 0) {
                database!!.notificationDao().update(newsItem)
            } else {
                database!!.notificationDao().insert(newsItem)
            }
        }
    }

    suspend fun saveAPIData(cacheEntry: CacheEntry) {
        return withContext(Dispatchers.IO) {
            if (cacheEntry.timestamp > 0) {
                database!!.saveApiDataDao().update(cacheEntry)
            } else {
                database!!.saveApiDataDao().insert(cacheEntry)
            }
        }
    }

    /**
     * The returned value is the timestamp of the row getLatest returns.
     */
    suspend fun saveNotificationNewsItem(notificationNews: NotificationNews): Long {
        withContext(Dispatchers.IO) {
            if (notificationNews.timestamp > 0) {
                database!!.favDistrictDao().update(notificationNews)
            } else {
                database!!.favDistrictDao().insert(notificationNews)
            }
        }
        // This read runs after the write completes, outside withContext, so it runs on the
        // caller's dispatcher.
        return database!!.favDistrictDao().getLatest().timestamp
    }

    fun getAllDistricts(): List<DistrictCategoryRecord> {
        return database!!.sectionDao().getAll()
    }

    fun getNewsByCategory(categoryId: String): NewsCacheEntry? {

        return database!!.notificationDao().getByCategoryId(categoryId)
    }

    fun getApiData(apiKey: String): CacheEntry? {
        return database!!.saveApiDataDao().getByApiKey(apiKey)
    }
}
