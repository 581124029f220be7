package app.database;

import com.dravimex.app.model.NotificationNews;

import t1.e_2;
import t1.w_2;
import y1.f_2;

/**
 * Deletes the one Notification row whose notifyID equals the object's notifyID; no other field is
 * bound.
 */
public final class NotificationDeleteAdapter extends e_2 {
    public NotificationDeleteAdapter(final w_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `Notification` WHERE `notifyID` = ?";
    }

    @Override
    public final void e(f_2 stmt, Object o) {
        stmt.X(1, ((NotificationNews) o).notifyID);
    }
}
