/*
 * Exercises DatabaseHelper and the DAOs of AppDatabase on Robolectric's SQLite. Each helper save
 * is a Kotlin suspend function, so the tests drive it with runBlocking, pass along the
 * continuation the lambda receives, and then read back through the helper's plain getters. The
 * saves are checked as upserts: saving a row that was read back keeps its id and replaces its
 * data, and an unknown key reads back as null. The last test writes a version-7 database file by
 * hand and checks that opening AppDatabase keeps its rows. AppDatabase.instance is a static field,
 * so it is closed and cleared after every test.
 */
package com.dravimex.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.dravimex.app.model.NotificationNews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.database.FavDistrictDao;
import app.database.FavoriteNewsDao;
import app.entity.CacheEntry;
import app.entity.NewsCacheEntry;
import entity.DistrictCategoryRecord;
import entity.FavoriteNewsRecord;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @After
    public void closeDatabase() {
        // Clearing the static field as well as closing it keeps the next test from finding this
        // closed database there.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Test
    public void newsCacheRowIsInsertedThenUpdated() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(ApplicationProvider.getApplicationContext());
        NewsCacheEntry entry = new NewsCacheEntry();
        entry.sectionId = "12";
        entry.data = "[1]";
        entry.updateTime = System.currentTimeMillis();
        // A suspend function takes a Continuation as an extra last argument. runBlocking supplies
        // it and blocks until the save has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.saveNewsItem(entry, cont));
        NewsCacheEntry stored = helper.getNewsByCategory("12");
        assertEquals("[1]", stored.data);
        // The insert assigned a generated id, and that id is what makes the next save of this
        // object an update.
        assertTrue(stored.id > 0);

        stored.data = "[2]";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.saveNewsItem(stored, cont));
        NewsCacheEntry updated = helper.getNewsByCategory("12");
        assertEquals("[2]", updated.data);
        // The id is unchanged, so the second save replaced the row for section 12 instead of
        // adding a new one.
        assertEquals(stored.id, updated.id);
        assertNull(helper.getNewsByCategory("13"));
    }

    @Test
    public void apiDataIsInsertedThenUpdatedByKey() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(ApplicationProvider.getApplicationContext());
        CacheEntry entry = new CacheEntry();
        entry.apiKey = "news_config";
        entry.apiData = "{\"v\":1}";
        entry.apiVersion = 1;
        entry.updatedTime = System.currentTimeMillis();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.saveApiData(entry, cont));
        CacheEntry stored = helper.getApiData("news_config");
        assertEquals("{\"v\":1}", stored.apiData);
        // updatedTime is stored exactly as given and is not overwritten at save time.
        assertEquals(entry.updatedTime, stored.updatedTime);

        stored.apiData = "{\"v\":2}";
        stored.apiVersion = 2;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.saveApiData(stored, cont));
        CacheEntry updated = helper.getApiData("news_config");
        assertEquals("{\"v\":2}", updated.apiData);
        assertEquals(2, updated.apiVersion);
        // The update is matched by apiKey: the version and data change while the row id stays the
        // same.
        assertEquals(stored.id, updated.id);
        assertNull(helper.getApiData("other"));
    }

    @Test
    public void notificationIsStoredUnderItsNotifyId() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(ApplicationProvider.getApplicationContext());
        NotificationNews news = new NotificationNews(0L, "n1", "p", "P", "c", "C", "Title", "2024", null, 5L, 1L);
        // runBlocking returns the generated id as an Object, and the row found by its key "n1"
        // must carry that same positive id.
        Object id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> helper.saveNotificationNewsItem(news, cont));
        NotificationNews stored = helper.database.getNotificationDao().findById("n1");
        assertEquals(id, stored.notifyID);
        assertTrue(stored.notifyID > 0);
        assertEquals("Title", stored.getTitle());
    }

    @Test
    public void favouriteDistrictsAndBookmarksRoundTrip() {
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        FavDistrictDao districts = db.getFavDistrictDao();
        DistrictCategoryRecord picked = new DistrictCategoryRecord();
        picked.name = "Chennai";
        picked.districtId = 3;
        picked.status = 1;
        districts.insert(picked);
        DistrictCategoryRecord other = new DistrictCategoryRecord();
        other.name = "Madurai";
        other.status = 0;
        districts.insert(other);
        // getCount returns only the selected districts. Here that is Chennai, saved with status 1
        // and districtId 3, but not Madurai, saved with status 0.
        ArrayList<DistrictCategoryRecord> selected = districts.getCount();
        assertEquals(1, selected.size());
        assertEquals(Integer.valueOf(3), selected.get(0).districtId);
        selected.get(0).status = 0;
        districts.update(selected.get(0));
        // After status is set back to 0 and updated, the selection is empty while getAll still
        // returns both rows.
        assertEquals(0, districts.getCount().size());
        assertEquals(2, districts.getAll().size());

        FavoriteNewsDao bookmarks = db.getFavoriteNewsDao();
        FavoriteNewsRecord bookmark = new FavoriteNewsRecord();
        bookmark.favKey = "news-7";
        bookmark.data = "{}";
        bookmarks.insert(bookmark);
        FavoriteNewsRecord stored = bookmarks.getByFavKey("news-7");
        assertEquals("{}", stored.data);
        // Deleting the entity that was read back removes its row, so the key lookup returns null
        // and getAll is empty.
        bookmarks.delete(stored);
        assertNull(bookmarks.getByFavKey("news-7"));
        assertEquals(0, bookmarks.getAll().size());
    }

    @Test
    public void version7DatabaseIsMigratedKeepingItsRows() {
        Context context = ApplicationProvider.getApplicationContext();
        // openOrCreateDatabase does not create missing parent folders, so the databases directory
        // is made first.
        context.getDatabasePath("dravimex_db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dravimex_db"), null);
        // The three cache tables share one layout and differ only in the key column, which
        // String.format fills in.
        String cache = " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s TEXT, data TEXT, updateTime INTEGER)";
        old.execSQL("CREATE TABLE SectionNews" + String.format(cache, "sectionId"));
        old.execSQL("CREATE TABLE StoryNews" + String.format(cache, "storyKey"));
        old.execSQL("CREATE TABLE FavoriteNews" + String.format(cache, "favKey"));
        old.execSQL("CREATE TABLE FavDistrict (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, data TEXT, districtId INTEGER, status INTEGER)");
        old.execSQL("CREATE TABLE saveapidata (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, apiData TEXT, apiKey TEXT, apiVersion INTEGER NOT NULL DEFAULT 0, updatedTime INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("INSERT INTO FavoriteNews (favKey, data, updateTime) VALUES ('kept', '{}', 1)");
        // Setting the schema version to 7 makes AppDatabase treat the file as an older schema and
        // upgrade it when opened.
        old.setVersion(7);
        old.close();

        AppDatabase db = AppDatabase.getInstance(context);
        assertEquals("{}", db.getFavoriteNewsDao().getByFavKey("kept").data);
        // There is no notification table at version 7. A null latest row, rather than an error,
        // shows the upgrade created an empty one.
        assertNull(db.getNotificationDao().getLatest());
    }
}
