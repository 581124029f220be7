/*
 * Turns a NotificationNews into an UPDATE that rewrites all eleven columns of the row keyed by the
 * entity's notifyID. The base class's handle() acquires the statement, calls bind(), executes it
 * and releases it. NotificationDaoImpl.update wraps that call in a transaction.
 */
package app.database;

import com.dravimex.app.model.NotificationNews;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter<NotificationNews> {
    public NotificationUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Has twelve placeholders: eleven SET values plus notifyID in the WHERE clause. There is
        // no nullif here, so a notifyID of 0 is written as 0 and matches only a row stored with 0.
        // OR ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `Notification` SET `notifyID` = ?,`id` = ?,`publisher` = ?,`publisherName` = ?,`categoryName` = ?,`category` = ?,`title` = ?,`datePublished` = ?,`image` = ?,`updateTime` = ?,`status` = ? WHERE `notifyID` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, final NotificationNews value) {
        // Positions 1 and 12 both get the entity's notifyID. The key is therefore rewritten to its
        // own value, and the row is also found by it.
        stmt.bindLong(1, value.notifyID);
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
        // Binds the WHERE key. With notifyID 7, only the row whose notifyID is 7 changes, and
        // nothing changes if no such row exists.
        stmt.bindLong(12, value.notifyID);
    }
}
