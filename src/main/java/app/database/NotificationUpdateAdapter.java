package app.database;

import com.dravimex.app.model.NotificationNews;

import t1.e_2;
import t1.w_2;
import y1.f_2;

/**
 * Overwrites all eleven columns of the row keyed by notifyID. A constraint clash aborts the
 * statement and leaves the row as it was.
 */
public final class NotificationUpdateAdapter extends e_2 {
    public NotificationUpdateAdapter(final w_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // There are twelve placeholders: eleven for SET in column order, and the twelfth for the
        // WHERE key.
        return "UPDATE OR ABORT `Notification` SET `notifyID` = ?,`id` = ?,`publisher` = ?,`publisherName` = ?,`categoryName` = ?,`category` = ?,`title` = ?,`datePublished` = ?,`image` = ?,`updateTime` = ?,`status` = ? WHERE `notifyID` = ?";
    }

    @Override
    public final void e(f_2 stmt, Object o) {
        final NotificationNews value = (NotificationNews) o;
        stmt.X(1, value.notifyID);
        if (value.getId() == null) {
            stmt.F(2);
        } else {
            stmt.h0(value.getId(), 2);
        }
        if (value.getPublisher() == null) {
            stmt.F(3);
        } else {
            stmt.h0(value.getPublisher(), 3);
        }
        if (value.getPublisherName() == null) {
            stmt.F(4);
        } else {
            stmt.h0(value.getPublisherName(), 4);
        }
        if (value.getCategoryName() == null) {
            stmt.F(5);
        } else {
            stmt.h0(value.getCategoryName(), 5);
        }
        if (value.getCategory() == null) {
            stmt.F(6);
        } else {
            stmt.h0(value.getCategory(), 6);
        }
        if (value.getTitle() == null) {
            stmt.F(7);
        } else {
            stmt.h0(value.getTitle(), 7);
        }
        if (value.getDatePublished() == null) {
            stmt.F(8);
        } else {
            stmt.h0(value.getDatePublished(), 8);
        }
        if (value.getImage() == null) {
            stmt.F(9);
        } else {
            stmt.h0(value.getImage(), 9);
        }
        if (value.getUpdateTime() == null) {
            stmt.F(10);
        } else {
            stmt.X(10, value.getUpdateTime());
        }
        if (value.getStatus() == null) {
            stmt.F(11);
        } else {
            stmt.X(11, value.getStatus());
        }
        // notifyID is bound both as the new value and as the key, so this update never changes the
        // key. A notifyID of 0 is not turned into NULL here, unlike the insert.
        stmt.X(12, value.notifyID);
    }
}
