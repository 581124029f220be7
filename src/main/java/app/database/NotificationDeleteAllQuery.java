package app.database;

import t1.a0_2;
import t1.w_2;

/**
 * Fixed statement that empties the Notification table; it takes no parameters.
 */
public final class NotificationDeleteAllQuery extends a0_2 {
  protected NotificationDeleteAllQuery(final w_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM Notification";
    return _query;
  }
}
