package app.database;

import com.dravimex.app.model.NotificationNews;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the one Notification row whose notifyID equals the object's notifyID; no other field is
 * bound.
 */
public final class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public NotificationDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Notification` WHERE `notifyID` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        stmt.bindLong(1, ((NotificationNews) o).notifyID);
    }
}
