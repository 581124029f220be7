/*
 * Supplies a statement that deletes the single Notification row matching an entity's notifyID.
 * bind() fills only that one placeholder, so every other field of the entity has no effect on what
 * gets deleted.
 */
package app.database;

import com.dravimex.app.model.NotificationNews;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationNews> {
    public NotificationDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Notification` WHERE `notifyID` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, final NotificationNews entity) {
        stmt.bindLong(1, entity.notifyID);
    }
}
