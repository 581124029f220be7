package com.dravimex.app.database;

import androidx.activity.r_2;
import androidx.lifecycle.r0_2;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.FavDistrictDao;
import app.database.FavDistrictDaoImpl;
import app.database.FavoriteNewsDao;
import app.database.FavoriteNewsDaoImpl;
import app.database.NotificationDao;
import app.database.NotificationDaoImpl;
import app.database.SectionDao;
import app.database.SectionDaoImpl;
import app.database.SectionNewsDao;
import app.database.SectionNewsDaoImpl;
import app.database.StoryNewsDao;
import app.database.StoryNewsDaoImpl;

import t1.i_2;
import t1.x_2;

/**
 * Defines the version-8 schema and the SQL that creates, drops and checks it, and lazily builds
 * one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each field is volatile so a DAO published by one thread is fully visible to others that read
  // it without taking the lock.
  public volatile SectionNewsDao _sectionNewsDao;

  public volatile StoryNewsDao _storyNewsDao;

  public volatile FavoriteNewsDao _favoriteNewsDao;

  public volatile NotificationDao _notificationDao;

  public volatile FavDistrictDao _favDistrictDao;

  public volatile SectionDao _SectionDao;

  @Override
  public y1.c_2 e(final t1.c_2 config) {
    // 8 must equal the highest target version among the migrations registered in AppDatabase.
    final x_2 _openCallback = new x_2(config, new x_2.a_2(8) {
      @Override
      public void a(final z1.c_2 db) {
        db.r("CREATE TABLE IF NOT EXISTS `SectionNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT, `data` TEXT, `updateTime` INTEGER)");
        db.r("CREATE TABLE IF NOT EXISTS `StoryNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyKey` TEXT, `data` TEXT, `updateTime` INTEGER)");
        db.r("CREATE TABLE IF NOT EXISTS `FavoriteNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favKey` TEXT, `data` TEXT, `updateTime` INTEGER)");
        db.r("CREATE TABLE IF NOT EXISTS `Notification` (`notifyID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `publisher` TEXT, `publisherName` TEXT, `categoryName` TEXT, `category` TEXT, `title` TEXT, `datePublished` TEXT, `image` TEXT, `updateTime` INTEGER, `status` INTEGER)");
        db.r("CREATE TABLE IF NOT EXISTS `FavDistrict` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `districtId` INTEGER, `status` INTEGER)");
        db.r("CREATE TABLE IF NOT EXISTS `saveapidata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiData` TEXT, `apiKey` TEXT, `apiVersion` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL)");
        // room_master_table is absent from the drop list below, so its single row survives a drop
        // and is rewritten here.
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same literal as the first string passed to the x_2 constructor. A
        // schema change must update both. INSERT OR REPLACE on the fixed id 42 keeps at most one
        // row.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74974ce4a0f18d4f9c4515a182db23a9')");
      }

      @Override
      public void b(final z1.c_2 db) {
        // Only the six data tables are dropped, and all their rows are lost. The next call to
        // a(db) recreates them empty.
        db.r("DROP TABLE IF EXISTS `SectionNews`");
        db.r("DROP TABLE IF EXISTS `StoryNews`");
        db.r("DROP TABLE IF EXISTS `FavoriteNews`");
        db.r("DROP TABLE IF EXISTS `Notification`");
        db.r("DROP TABLE IF EXISTS `FavDistrict`");
        db.r("DROP TABLE IF EXISTS `saveapidata`");
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            // The callbacks' hook does nothing here; each entry is only null-checked.
            AppDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(final z1.c_2 db) {
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            // The callbacks' hook does nothing here; each entry is only null-checked.
            AppDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final z1.c_2 db) {
        // The field is assigned before m(db) and the callbacks run, so they already see it set.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.m(db);
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            // Callbacks run in list order. Each receives the same connection that was just stored.
            AppDatabase_Impl.this.f.get(_i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final z1.c_2 db) {
        r_2.d(db);
      }

      @Override
      public x_2.b_2 g(final z1.c_2 db) {
        // Capacities equal the column counts: 4, 4, 4, 11, 5 and 5. Entries are keyed by column
        // name, so the map keeps no column order.
        final HashMap<String, v1.a_2.a_3> _columnsSectionNews = new HashMap<String, v1.a_2.a_3>(4);
        // The first argument is 1 only for the primary key. The last argument is true exactly
        // where the CREATE statement says NOT NULL.
        _columnsSectionNews.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsSectionNews.put("sectionId", new v1.a_2.a_3(0, 1, "sectionId", "TEXT", null, false));
        _columnsSectionNews.put("data", new v1.a_2.a_3(0, 1, "data", "TEXT", null, false));
        _columnsSectionNews.put("updateTime", new v1.a_2.a_3(0, 1, "updateTime", "INTEGER", null, false));
        // No foreign keys or indices are declared. Adding one to a CREATE statement means adding
        // it to the matching set here too.
        final HashSet _foreignKeysSectionNews = new HashSet(0);
        final HashSet _indicesSectionNews = new HashSet(0);
        final v1.a_2 _infoSectionNews = new v1.a_2("SectionNews", _columnsSectionNews, _foreignKeysSectionNews, _indicesSectionNews);
        final v1.a_2 _existingSectionNews = v1.a_2.a(db, "SectionNews");
        // Checking stops at the first table that differs, so later tables go unchecked. The
        // message lists both the expected and the found layout.
        if (!_infoSectionNews.equals(_existingSectionNews)) {
          return new x_2.b_2("SectionNews(com.dravimex.app.database.model.SectionNewsItem).\n"
                  + " Expected:\n" + _infoSectionNews + "\n"
                  + " Found:\n" + _existingSectionNews, false);
        }
        final HashMap<String, v1.a_2.a_3> _columnsStoryNews = new HashMap<String, v1.a_2.a_3>(4);
        _columnsStoryNews.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsStoryNews.put("storyKey", new v1.a_2.a_3(0, 1, "storyKey", "TEXT", null, false));
        _columnsStoryNews.put("data", new v1.a_2.a_3(0, 1, "data", "TEXT", null, false));
        _columnsStoryNews.put("updateTime", new v1.a_2.a_3(0, 1, "updateTime", "INTEGER", null, false));
        final HashSet _foreignKeysStoryNews = new HashSet(0);
        final HashSet _indicesStoryNews = new HashSet(0);
        final v1.a_2 _infoStoryNews = new v1.a_2("StoryNews", _columnsStoryNews, _foreignKeysStoryNews, _indicesStoryNews);
        final v1.a_2 _existingStoryNews = v1.a_2.a(db, "StoryNews");
        if (!_infoStoryNews.equals(_existingStoryNews)) {
          return new x_2.b_2("StoryNews(com.dravimex.app.database.model.StoryNewsItem).\n"
                  + " Expected:\n" + _infoStoryNews + "\n"
                  + " Found:\n" + _existingStoryNews, false);
        }
        final HashMap<String, v1.a_2.a_3> _columnsFavoriteNews = new HashMap<String, v1.a_2.a_3>(4);
        _columnsFavoriteNews.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsFavoriteNews.put("favKey", new v1.a_2.a_3(0, 1, "favKey", "TEXT", null, false));
        _columnsFavoriteNews.put("data", new v1.a_2.a_3(0, 1, "data", "TEXT", null, false));
        _columnsFavoriteNews.put("updateTime", new v1.a_2.a_3(0, 1, "updateTime", "INTEGER", null, false));
        final HashSet _foreignKeysFavoriteNews = new HashSet(0);
        final HashSet _indicesFavoriteNews = new HashSet(0);
        final v1.a_2 _infoFavoriteNews = new v1.a_2("FavoriteNews", _columnsFavoriteNews, _foreignKeysFavoriteNews, _indicesFavoriteNews);
        final v1.a_2 _existingFavoriteNews = v1.a_2.a(db, "FavoriteNews");
        if (!_infoFavoriteNews.equals(_existingFavoriteNews)) {
          return new x_2.b_2("FavoriteNews(com.dravimex.app.database.model.FavoriteNewsItem).\n"
                  + " Expected:\n" + _infoFavoriteNews + "\n"
                  + " Found:\n" + _existingFavoriteNews, false);
        }
        // Notification has 11 columns. The 7-to-8 migration creates them in a different order, and
        // this map does not record order.
        final HashMap<String, v1.a_2.a_3> _columnsNotification = new HashMap<String, v1.a_2.a_3>(11);
        _columnsNotification.put("notifyID", new v1.a_2.a_3(1, 1, "notifyID", "INTEGER", null, true));
        _columnsNotification.put("id", new v1.a_2.a_3(0, 1, "id", "TEXT", null, false));
        _columnsNotification.put("publisher", new v1.a_2.a_3(0, 1, "publisher", "TEXT", null, false));
        _columnsNotification.put("publisherName", new v1.a_2.a_3(0, 1, "publisherName", "TEXT", null, false));
        _columnsNotification.put("categoryName", new v1.a_2.a_3(0, 1, "categoryName", "TEXT", null, false));
        _columnsNotification.put("category", new v1.a_2.a_3(0, 1, "category", "TEXT", null, false));
        _columnsNotification.put("title", new v1.a_2.a_3(0, 1, "title", "TEXT", null, false));
        _columnsNotification.put("datePublished", new v1.a_2.a_3(0, 1, "datePublished", "TEXT", null, false));
        _columnsNotification.put("image", new v1.a_2.a_3(0, 1, "image", "TEXT", null, false));
        _columnsNotification.put("updateTime", new v1.a_2.a_3(0, 1, "updateTime", "INTEGER", null, false));
        _columnsNotification.put("status", new v1.a_2.a_3(0, 1, "status", "INTEGER", null, false));
        final HashSet _foreignKeysNotification = new HashSet(0);
        final HashSet _indicesNotification = new HashSet(0);
        final v1.a_2 _infoNotification = new v1.a_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final v1.a_2 _existingNotification = v1.a_2.a(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new x_2.b_2("Notification(com.dravimex.app.model.NotificationNews).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification, false);
        }
        final HashMap<String, v1.a_2.a_3> _columnsFavDistrict = new HashMap<String, v1.a_2.a_3>(5);
        _columnsFavDistrict.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsFavDistrict.put("name", new v1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsFavDistrict.put("data", new v1.a_2.a_3(0, 1, "data", "TEXT", null, false));
        _columnsFavDistrict.put("districtId", new v1.a_2.a_3(0, 1, "districtId", "INTEGER", null, false));
        _columnsFavDistrict.put("status", new v1.a_2.a_3(0, 1, "status", "INTEGER", null, false));
        final HashSet _foreignKeysFavDistrict = new HashSet(0);
        final HashSet _indicesFavDistrict = new HashSet(0);
        final v1.a_2 _infoFavDistrict = new v1.a_2("FavDistrict", _columnsFavDistrict, _foreignKeysFavDistrict, _indicesFavDistrict);
        final v1.a_2 _existingFavDistrict = v1.a_2.a(db, "FavDistrict");
        if (!_infoFavDistrict.equals(_existingFavDistrict)) {
          return new x_2.b_2("FavDistrict(com.dravimex.app.database.model.FavDistrictItem).\n"
                  + " Expected:\n" + _infoFavDistrict + "\n"
                  + " Found:\n" + _existingFavDistrict, false);
        }
        final HashMap<String, v1.a_2.a_3> _columnssaveapidata = new HashMap<String, v1.a_2.a_3>(5);
        _columnssaveapidata.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnssaveapidata.put("apiData", new v1.a_2.a_3(0, 1, "apiData", "TEXT", null, false));
        _columnssaveapidata.put("apiKey", new v1.a_2.a_3(0, 1, "apiKey", "TEXT", null, false));
        // apiVersion and updatedTime are the only non-key columns marked true, matching their NOT
        // NULL in both CREATE statements.
        _columnssaveapidata.put("apiVersion", new v1.a_2.a_3(0, 1, "apiVersion", "INTEGER", null, true));
        _columnssaveapidata.put("updatedTime", new v1.a_2.a_3(0, 1, "updatedTime", "INTEGER", null, true));
        final HashSet _foreignKeyssaveapidata = new HashSet(0);
        final HashSet _indicessaveapidata = new HashSet(0);
        final v1.a_2 _infosaveapidata = new v1.a_2("saveapidata", _columnssaveapidata, _foreignKeyssaveapidata, _indicessaveapidata);
        final v1.a_2 _existingsaveapidata = v1.a_2.a(db, "saveapidata");
        if (!_infosaveapidata.equals(_existingsaveapidata)) {
          return new x_2.b_2("saveapidata(com.dravimex.app.database.model.SaveAPIData).\n"
                  + " Expected:\n" + _infosaveapidata + "\n"
                  + " Found:\n" + _existingsaveapidata, false);
        }
        // Reached only when all six tables match.
        return new x_2.b_2(null, true);
      }
    }, "74974ce4a0f18d4f9c4515a182db23a9", "a19ce75d0cf0f38db1d3a0e6e6d9cb4d");
    final y1.c_2.b_2 _sqliteConfig = new y1.c_2.b_2(config.a, config.b, _openCallback, false, false);
    final y1.c_2 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  public i_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six names must cover every table created in a(db). No shadow tables or views exist.
    return new i_2(this, _shadowTablesMap, _viewTables, "SectionNews","StoryNews","FavoriteNews","Notification","FavDistrict","saveapidata");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    // All six DAO interfaces map to empty lists. A converter used by a DAO would have to be listed
    // under it here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SectionNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(StoryNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavoriteNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavDistrictDao.class, Collections.emptyList());
    _typeConvertersMap.put(SectionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends r0_2>> i() {
    final HashSet<Class<? extends r0_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends r0_2>>();
    // This set is always empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<u1.a_2> g(
      final LinkedHashMap autoMigrationSpecs) {
    // No steps are supplied here. The only upgrade steps in this code are the five registered in
    // AppDatabase.
    return Arrays.asList();
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : new String[] {"SectionNews", "StoryNews", "FavoriteNews", "Notification", "FavDistrict", "saveapidata"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public SectionNewsDao getSectionNewsDao() {
    // The fast path reads the volatile field without locking. The second check inside the lock
    // stops two threads from each building an instance.
    if (_sectionNewsDao != null) {
      return _sectionNewsDao;
    } else {
      synchronized(this) {
        if(_sectionNewsDao == null) {
          _sectionNewsDao = new SectionNewsDaoImpl(this);
        }
        return _sectionNewsDao;
      }
    }
  }

  @Override
  public StoryNewsDao getStoryNewsDao() {
    // Same lazy, once-only creation as above. Every getter locks on this instance, so a first call
    // to one getter can briefly block first calls to the others.
    if (_storyNewsDao != null) {
      return _storyNewsDao;
    } else {
      synchronized(this) {
        if(_storyNewsDao == null) {
          _storyNewsDao = new StoryNewsDaoImpl(this);
        }
        return _storyNewsDao;
      }
    }
  }

  @Override
  public FavoriteNewsDao getFavoriteNewsDao() {
    if (_favoriteNewsDao != null) {
      return _favoriteNewsDao;
    } else {
      synchronized(this) {
        if(_favoriteNewsDao == null) {
          _favoriteNewsDao = new FavoriteNewsDaoImpl(this);
        }
        return _favoriteNewsDao;
      }
    }
  }

  @Override
  public FavDistrictDao getFavDistrictDao() {
    if (_favDistrictDao != null) {
      return _favDistrictDao;
    } else {
      synchronized(this) {
        if(_favDistrictDao == null) {
          _favDistrictDao = new FavDistrictDaoImpl(this);
        }
        return _favDistrictDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public SectionDao getSaveApiDataDao() {
    if (_SectionDao != null) {
      return _SectionDao;
    } else {
      synchronized(this) {
        if(_SectionDao == null) {
          _SectionDao = new SectionDaoImpl(this);
        }
        return _SectionDao;
      }
    }
  }
}
