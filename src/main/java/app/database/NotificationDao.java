/*
 * Declares the reads and writes on NotificationNews records: insert returning a long, update,
 * delete all, lookups by title or id, and lists of unread and recent rows plus the latest one.
 */
package app.database;

import com.dravimex.app.model.NotificationNews;

import java.util.ArrayList;

public interface NotificationDao {

    long insert(NotificationNews notificationNews);

    void update(NotificationNews notificationNews);

    ArrayList<NotificationNews> findByTitle(String title);

    NotificationNews findById(String id);

    ArrayList<NotificationNews> getUnread();

    NotificationNews getLatest();

    ArrayList getRecent();

    void deleteAll();
}
