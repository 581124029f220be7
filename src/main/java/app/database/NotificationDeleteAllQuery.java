/*
 * Holds one shared SQL statement that removes every row of the Notification table. It binds no
 * arguments.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllQuery extends SharedSQLiteStatement {
  protected NotificationDeleteAllQuery(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Notification";
    return _query;
  }
}
