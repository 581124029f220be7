/*
 * Wraps the DAOs of the AppDatabase instance: each save method runs on Dispatchers.IO and picks
 * update or insert from the entity's key, while each get method calls straight into a DAO on
 * whatever thread calls it.
 */
package com.dravimex.app.database

import android.content.Context

import com.dravimex.app.model.NotificationNews

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.entity.CacheEntry
import entity.DistrictCategoryRecord
import app.entity.NewsCacheEntry

class DatabaseHelper(context: Context) {

    /**
     * Every DAO access asserts this non-null with !!, so a null instance throws
     * NullPointerException at the first call, not at construction.
     */
    @JvmField val database = AppDatabase.getInstance(context)

    // Entries with a positive key are already stored and get updated, others are inserted
    suspend fun saveDistrictItem(districtItem: DistrictCategoryRecord) {
        return withContext(Dispatchers.IO) {
            if (districtItem.id > 0) {
                database!!.favDistrictDao.update(districtItem)
            } else {
                database!!.favDistrictDao.insert(districtItem)
            }
        }
    }

    /**
     * Same update-or-insert rule by id as saveDistrictItem.
     */
    suspend fun saveNewsItem(newsItem: NewsCacheEntry) {
        return withContext(Dispatchers.IO) {
            if (newsItem.id > 0) {
                database!!.sectionNewsDao.update(newsItem)
            } else {
                database!!.sectionNewsDao.insert(newsItem)
            }
        }
    }

    suspend fun saveApiData(cacheEntry: CacheEntry) {
        return withContext(Dispatchers.IO) {
            if (cacheEntry.id > 0) {
                database!!.saveApiDataDao.update(cacheEntry)
            } else {
                database!!.saveApiDataDao.insert(cacheEntry)
            }
        }
    }

    /**
     * The returned value is the notifyID of the row getLatest returns, 0 when there is none.
     */
    suspend fun saveNotificationNewsItem(notificationNews: NotificationNews): Long {
        // Here the key deciding update or insert is notifyID.
        withContext(Dispatchers.IO) {
            if (notificationNews.notifyID > 0) {
                database!!.notificationDao.update(notificationNews)
            } else {
                database!!.notificationDao.insert(notificationNews)
            }
        }
        // This query runs after the write finishes but outside withContext, so it runs on the
        // calling coroutine's dispatcher, not on IO.
        return database!!.notificationDao.getLatest()?.notifyID ?: 0L
    }

    /**
     * Runs on the caller's thread, unlike the save methods.
     */
    fun getAllDistricts(): List<DistrictCategoryRecord> {
        return database!!.favDistrictDao.getAll()
    }

    fun getNewsByCategory(categoryId: String): NewsCacheEntry? {

        return database!!.sectionNewsDao.findBySectionId(categoryId)
    }

    /**
     * Nullable result, so callers must handle an apiKey with no stored entry.
     */
    fun getApiData(apiKey: String): CacheEntry? {
        return database!!.saveApiDataDao.findById(apiKey)
    }
}
