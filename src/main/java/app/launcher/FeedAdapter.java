/*
 * Supplies an InsertionAdapter with insert SQL and parameter binding for one of two tables, chosen
 * by entityType at construction. bind fills the seven Feed placeholders in the same column order
 * as the Feed statement in createQuery. Both statements use INSERT OR REPLACE.
 */
package app.launcher;

import android.database.sqlite.SQLiteStatement;

public final class FeedAdapter extends InsertionAdapter {
  // 0 binds Feed rows, any other value stands for ContextualProfile rows
  public final int entityType;

  public FeedAdapter(DbConnection database, int entityType) {
    super(database);
    this.entityType = entityType;
  }

  @Override
  public void bind(SQLiteStatement statement, Object entity) {
    switch (entityType) {
      case 0: {
        FeedRow item = (FeedRow) entity;
        statement.bindLong(1, item.feedItemId);
        statement.bindLong(2, item.feedType);
        statement.bindLong(3, item.itemIndex);
        statement.bindLong(4, item.uploadTimestamp);
        statement.bindLong(5, item.flags);
        // Columns 6 and 7 come from the nested item, so item must be non-null.
        statement.bindLong(6, item.item.itemId);
        statement.bindLong(7, item.item.itemType);
        return;
      }
      // ContextualProfile rows get SQL from createQuery but have no binding in this method.
      default:
        // the helper never returns normally
        RuntimeHelpers.throwFor(entity);
        throw null;
    }
  }

  @Override
  public String createQuery() {
    switch (entityType) {
      case 0:
        return "INSERT OR REPLACE INTO `Feed` (`id`,`type`,`item_index`,`upload_timestamp`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?,?)";
      default:
        // nullif turns a bound 0 in feed_type into NULL.
        return "INSERT OR REPLACE INTO `ContextualProfile` (`feed_type`,`uuid`,`flags`,`creation_time`,`last_trigger_time`) VALUES (nullif(?, 0),?,?,?,?)";
    }
  }
}
