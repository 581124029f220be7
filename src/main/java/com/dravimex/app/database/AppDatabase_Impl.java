/*
 * Concrete Room database behind AppDatabase. createOpenHelper wires a RoomOpenHelper delegate at
 * schema version 8. A new file gets createAllTables, and an upgrade runs between onPreMigrate and
 * onPostMigrate. After a migration, or when the stored identity hash differs, onValidateSchema
 * checks all six tables before onOpen records the database and starts invalidation tracking. The
 * same six table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means editing all
 * five.
 */
package com.dravimex.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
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


@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked null check in each getter sees a fully built DAO once another thread
  // has assigned it inside synchronized(this).
  public volatile SectionNewsDao _sectionNewsDao;

  public volatile StoryNewsDao _storyNewsDao;

  public volatile FavoriteNewsDao _favoriteNewsDao;

  public volatile NotificationDao _notificationDao;

  public volatile FavDistrictDao _favDistrictDao;

  // Backs getSaveApiDataDao, which returns this SectionDao type.
  public volatile SectionDao _SectionDao;

  // Room calls this during initialization with the builder's configuration; the returned helper
  // opens the file and routes every lifecycle event to the delegate below.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares 8 with the version stored in the file, and it matches the target of
    // MIGRATION_7_8. A file at 7 therefore runs one migration, while a new file skips migrations
    // and goes to createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only for a brand-new file. Each table's columns must equal what onValidateSchema
        // expects, or a later validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SectionNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` TEXT, `data` TEXT, `updateTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoryNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyKey` TEXT, `data` TEXT, `updateTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favKey` TEXT, `data` TEXT, `updateTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`notifyID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `publisher` TEXT, `publisherName` TEXT, `categoryName` TEXT, `category` TEXT, `title` TEXT, `datePublished` TEXT, `image` TEXT, `updateTime` INTEGER, `status` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavDistrict` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `districtId` INTEGER, `status` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saveapidata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiData` TEXT, `apiKey` TEXT, `apiVersion` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL)");
        // This table keeps the identity hash that RoomOpenHelper reads on later opens to decide
        // whether validation is needed.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same literal as the first string passed to the RoomOpenHelper
        // constructor. A schema change must update both. INSERT OR REPLACE on the fixed id 42 keeps
        // at most one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74974ce4a0f18d4f9c4515a182db23a9')");
      }

      // RoomOpenHelper calls this on upgrade when no migration path exists and destructive
      // fallback is enabled.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the six data tables are dropped, and all their rows are lost. The next call to
        // createAllTables(db) recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS `SectionNews`");
        db.execSQL("DROP TABLE IF EXISTS `StoryNews`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteNews`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `FavDistrict`");
        db.execSQL("DROP TABLE IF EXISTS `saveapidata`");
        // mCallbacks may be null, hence the guard before each loop over it.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // The callbacks' hook does nothing here; each entry is only null-checked.
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      // Runs once, right after createAllTables on a new file.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // The callbacks' hook does nothing here; each entry is only null-checked.
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The field is assigned before internalInitInvalidationTracker(db) and the callbacks run,
        // so they already see it set.
        AppDatabase_Impl.this.mDatabase = db;
        // This registers the six tables with the invalidation tracker, so later writes can notify
        // observers of those tables.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // There is nothing to restore after a migration because no FTS tables exist.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // This removes FTS sync triggers before migrations run; with no FTS tables declared, it
        // has none to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected TableInfo for each table in turn, reads the real one with
      // TableInfo.read and returns at the first mismatch with an Expected/Found message;
      // RoomOpenHelper then refuses to open the file. Example: a file missing Notification.status
      // yields 10 found columns against 11 expected, so the Notification check fails and the four
      // tables before it count as valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSectionNews = new HashMap<String, TableInfo.Column>(4);
        // The primary key position is 1 only for the primary key. notNull is true exactly
        // where the CREATE statement says NOT NULL.
        _columnsSectionNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSectionNews.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, 1));
        _columnsSectionNews.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        // Types are compared by SQLite affinity, so a column declared INT would still match
        // INTEGER here.
        _columnsSectionNews.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
        // The empty sets mean the table declares no foreign keys and no indices.
        final HashSet _foreignKeysSectionNews = new HashSet(0);
        final HashSet _indicesSectionNews = new HashSet(0);
        final TableInfo _infoSectionNews = new TableInfo("SectionNews", _columnsSectionNews, _foreignKeysSectionNews, _indicesSectionNews);
        final TableInfo _existingSectionNews = TableInfo.read(db, "SectionNews");
        if (!_infoSectionNews.equals(_existingSectionNews)) {
          // The class name in parentheses only labels the error text; it plays no part in the
          // comparison.
          return new RoomOpenHelper.ValidationResult(false, "SectionNews(com.dravimex.app.database.model.SectionNewsItem).\n"
                  + " Expected:\n" + _infoSectionNews + "\n"
                  + " Found:\n" + _existingSectionNews);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryNews = new HashMap<String, TableInfo.Column>(4);
        _columnsStoryNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoryNews.put("storyKey", new TableInfo.Column("storyKey", "TEXT", false, 0, null, 1));
        _columnsStoryNews.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsStoryNews.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysStoryNews = new HashSet(0);
        final HashSet _indicesStoryNews = new HashSet(0);
        final TableInfo _infoStoryNews = new TableInfo("StoryNews", _columnsStoryNews, _foreignKeysStoryNews, _indicesStoryNews);
        final TableInfo _existingStoryNews = TableInfo.read(db, "StoryNews");
        if (!_infoStoryNews.equals(_existingStoryNews)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryNews(com.dravimex.app.database.model.StoryNewsItem).\n"
                  + " Expected:\n" + _infoStoryNews + "\n"
                  + " Found:\n" + _existingStoryNews);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteNews = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteNews.put("favKey", new TableInfo.Column("favKey", "TEXT", false, 0, null, 1));
        _columnsFavoriteNews.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsFavoriteNews.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFavoriteNews = new HashSet(0);
        final HashSet _indicesFavoriteNews = new HashSet(0);
        final TableInfo _infoFavoriteNews = new TableInfo("FavoriteNews", _columnsFavoriteNews, _foreignKeysFavoriteNews, _indicesFavoriteNews);
        final TableInfo _existingFavoriteNews = TableInfo.read(db, "FavoriteNews");
        if (!_infoFavoriteNews.equals(_existingFavoriteNews)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteNews(com.dravimex.app.database.model.FavoriteNewsItem).\n"
                  + " Expected:\n" + _infoFavoriteNews + "\n"
                  + " Found:\n" + _existingFavoriteNews);
        }
        // Eleven expected columns. The order of the puts does not matter because the map is keyed
        // by column name.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(11);
        _columnsNotification.put("notifyID", new TableInfo.Column("notifyID", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsNotification.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, 1));
        _columnsNotification.put("publisherName", new TableInfo.Column("publisherName", "TEXT", false, 0, null, 1));
        _columnsNotification.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsNotification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotification.put("datePublished", new TableInfo.Column("datePublished", "TEXT", false, 0, null, 1));
        _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsNotification.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysNotification = new HashSet(0);
        final HashSet _indicesNotification = new HashSet(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.dravimex.app.model.NotificationNews).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsFavDistrict = new HashMap<String, TableInfo.Column>(5);
        _columnsFavDistrict.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavDistrict.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavDistrict.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsFavDistrict.put("districtId", new TableInfo.Column("districtId", "INTEGER", false, 0, null, 1));
        _columnsFavDistrict.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFavDistrict = new HashSet(0);
        final HashSet _indicesFavDistrict = new HashSet(0);
        final TableInfo _infoFavDistrict = new TableInfo("FavDistrict", _columnsFavDistrict, _foreignKeysFavDistrict, _indicesFavDistrict);
        final TableInfo _existingFavDistrict = TableInfo.read(db, "FavDistrict");
        if (!_infoFavDistrict.equals(_existingFavDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "FavDistrict(com.dravimex.app.database.model.FavDistrictItem).\n"
                  + " Expected:\n" + _infoFavDistrict + "\n"
                  + " Found:\n" + _existingFavDistrict);
        }
        final HashMap<String, TableInfo.Column> _columnssaveapidata = new HashMap<String, TableInfo.Column>(5);
        _columnssaveapidata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnssaveapidata.put("apiData", new TableInfo.Column("apiData", "TEXT", false, 0, null, 1));
        _columnssaveapidata.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, 1));
        // notNull is true for apiVersion and updatedTime, matching NOT NULL in both
        // createAllTables and MIGRATION_6_7.
        _columnssaveapidata.put("apiVersion", new TableInfo.Column("apiVersion", "INTEGER", true, 0, null, 1));
        _columnssaveapidata.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeyssaveapidata = new HashSet(0);
        final HashSet _indicessaveapidata = new HashSet(0);
        final TableInfo _infosaveapidata = new TableInfo("saveapidata", _columnssaveapidata, _foreignKeyssaveapidata, _indicessaveapidata);
        final TableInfo _existingsaveapidata = TableInfo.read(db, "saveapidata");
        if (!_infosaveapidata.equals(_existingsaveapidata)) {
          return new RoomOpenHelper.ValidationResult(false, "saveapidata(com.dravimex.app.database.model.SaveAPIData).\n"
                  + " Expected:\n" + _infosaveapidata + "\n"
                  + " Found:\n" + _existingsaveapidata);
        }
        // Only reached when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74974ce4a0f18d4f9c4515a182db23a9", "a19ce75d0cf0f38db1d3a0e6e6d9cb4d");
    // The two false flags keep the file out of the no-backup directory and forbid data loss during
    // corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // Actual SQLite opening is delegated to whichever factory the builder configured.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches writes to the named tables so that observable queries over them can run
  // again.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six names must cover every table created in createAllTables(db). No shadow tables or
    // views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SectionNews","StoryNews","FavoriteNews","Notification","FavDistrict","saveapidata");
  }

  // Every DAO maps to an empty list, which declares that none of them needs a type converter.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SectionNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(StoryNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavoriteNewsDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavDistrictDao.class, Collections.emptyList());
    _typeConvertersMap.put(SectionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // An empty set because all schema changes come from the manual Migration objects in AppDatabase.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations, so Room adds none to the manual ones.
    return Arrays.asList();
  }

  // Deletes every row but keeps the tables, unlike dropAllTables. The loop runs in one
  // transaction, and endTransaction in finally rolls back unless setTransactionSuccessful was
  // reached, so either all six tables end up empty or none change. With AUTOINCREMENT, DELETE does
  // not reset the id counter: if SectionNews last used id 57, the next insert after clearing gets
  // 58.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : new String[] {"SectionNews", "StoryNews", "FavoriteNews", "Notification", "FavDistrict", "saveapidata"}) {
        // Each table name comes from the fixed array above, so only these six statements are ever
        // built.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Double-checked creation: the unlocked read serves the common case. The second check under the
  // lock makes two racing callers that both saw null construct only one SectionNewsDaoImpl. Each
  // DAO is bound to this database instance.
  @Override
  public SectionNewsDao getSectionNewsDao() {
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

  // Same lazy, locked creation as getSectionNewsDao, giving one StoryNewsDaoImpl per database.
  @Override
  public StoryNewsDao getStoryNewsDao() {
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

  // Same pattern, giving one FavoriteNewsDaoImpl per database.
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

  // Same pattern, giving one FavDistrictDaoImpl per database.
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

  // Same pattern, giving one NotificationDaoImpl per database.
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

  // Same pattern, giving one SectionDaoImpl per database and caching it in _SectionDao.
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
