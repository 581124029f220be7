/*
 * Declares the app's Room database: abstract getters for six DAOs, hand-written migrations from
 * schema version 3 up to 8, and a process-wide singleton. Callers use getInstance, which forwards
 * to Companion.getInstance. The first call builds the database while holding LOCK and stores it in
 * instance. Every later call returns that same object.
 */
package com.dravimex.app.database;

import android.content.Context;

import app.database.FavDistrictDao;
import app.database.FavoriteNewsDao;
import app.database.NotificationDao;
import app.database.SectionDao;
import app.database.SectionNewsDao;
import app.database.StoryNewsDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Monitor held around every read and write of instance inside Companion.getInstance, so two
     * first callers cannot both build a database.
     */
    public static final Object LOCK = new Object();
    /**
     * Null until the first getInstance call builds the database, then reused for the life of the
     * process.
     */
    public static AppDatabase instance;

    /**
     * An empty step still gives Room a path from 3 to 4, so a version-3 file can chain through to
     * 8 instead of taking the destructive fallback.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema change from version 3 to 4.
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes this harmless on a file that already has the table; the columns
            // must match what AppDatabase_Impl validates for FavDistrict.
            database.execSQL("CREATE TABLE IF NOT EXISTS FavDistrict (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, data TEXT, districtId INTEGER, status INTEGER)");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows that already exist get NULL in the new identifier column.
            database.execSQL("ALTER TABLE NotificationNews ADD identifier TEXT");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 0 lets rows inserted without apiVersion or updatedTime still satisfy NOT
            // NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS saveapidata (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, apiData TEXT, apiKey TEXT, apiVersion INTEGER NOT NULL DEFAULT 0, updatedTime INTEGER NOT NULL DEFAULT 0)");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column order differs from createAllTables, which is harmless because schema
            // validation compares columns by name.
            database.execSQL("CREATE TABLE IF NOT EXISTS Notification (notifyID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT, publisher TEXT, publisherName TEXT,title TEXT,categoryName TEXT,category TEXT,datePublished TEXT,image TEXT,status INTEGER, updateTime INTEGER)");
        }
    };

    // Hides RoomDatabase.Companion, so AppDatabase.Companion.getInstance(ctx) still names this class.
    public static final Companion Companion = new Companion();

    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public static AppDatabase getInstance(Context context) {
            synchronized (LOCK) {
                if (instance == null) {
                    // The application context is used so the long-lived singleton never holds a
                    // shorter-lived context passed in by a caller.
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "dravimex_db");
                    builder.addMigrations(MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8);
                    // A file whose version has no migration path, such as one below 3, loses all
                    // its rows because Room drops and recreates every table.
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                }
                return instance;
            }
        }
    }

    /**
     * The concrete subclass creates one DAO per database on first call and returns it afterwards.
     */
    public abstract SectionNewsDao getSectionNewsDao();

    public abstract StoryNewsDao getStoryNewsDao();

    public abstract FavoriteNewsDao getFavoriteNewsDao();

    public abstract FavDistrictDao getFavDistrictDao();

    public abstract NotificationDao getNotificationDao();

    public abstract SectionDao getSaveApiDataDao();

}
