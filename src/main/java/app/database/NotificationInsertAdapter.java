/*
 * Turns a NotificationNews into an INSERT that writes all eleven Notification columns. The base
 * class compiles the SQL from createQuery() and calls bind() with each entity before the statement
 * runs. NotificationDaoImpl.insert drives this through acquire, bind and executeInsert.
 */
package app.database;

import com.dravimex.app.model.NotificationNews;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class NotificationInsertAdapter extends EntityInsertionAdapter<NotificationNews> {
    public NotificationInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint clash throw and undo only this statement. nullif(?, 0) turns
        // a bound notifyID of 0 into NULL, while a value such as 42 is stored as 42.
        return "INSERT OR ABORT INTO `Notification` (`notifyID`,`id`,`publisher`,`publisherName`,`categoryName`,`category`,`title`,`datePublished`,`image`,`updateTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, final NotificationNews value) {
        // notifyID is a primitive, so it is bound without a null check. Position 1 feeds the ?
        // inside nullif.
        stmt.bindLong(1, value.notifyID);
        // Each nullable field binds SQL NULL explicitly when it is null, because the text and long
        // binders need a value. Positions 2 to 11 follow the column list in createQuery().
        if (value.getId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getId());
        }
        if (value.getPublisher() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPublisher());
        }
        if (value.getPublisherName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPublisherName());
        }
        if (value.getCategoryName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getCategoryName());
        }
        if (value.getCategory() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getCategory());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getTitle());
        }
        if (value.getDatePublished() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getDatePublished());
        }
        if (value.getImage() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getImage());
        }
        // updateTime and status are unboxed only after their null check.
        if (value.getUpdateTime() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getUpdateTime());
        }
        if (value.getStatus() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, value.getStatus());
        }
    }
}
