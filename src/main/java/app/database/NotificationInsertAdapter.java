package app.database;

import com.dravimex.app.model.NotificationNews;

import t1.e_2;
import t1.w_2;
import y1.f_2;

/**
 * Binds a NotificationNews to an insert that fails with a constraint error, instead of replacing,
 * when the row clashes with an existing key.
 */
public final class NotificationInsertAdapter extends e_2 {
    public NotificationInsertAdapter(final w_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) stores a notifyID of 0 as NULL. Placeholders 1 to 11 follow the column
        // list, so the bind indexes below must move with it.
        return "INSERT OR ABORT INTO `Notification` (`notifyID`,`id`,`publisher`,`publisherName`,`categoryName`,`category`,`title`,`datePublished`,`image`,`updateTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 stmt, Object o) {
        final NotificationNews value = (NotificationNews) o;
        // notifyID is bound without a null check; every other value is checked for null first and
        // bound as NULL when missing.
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
    }
}
