/*
 * Provides insert SQL and binding for the 26 columns of the Shortcut table. conflictMode picks
 * between INSERT OR REPLACE and INSERT OR ABORT, and both use the same column list. bind casts
 * each entity to DbItem and passes it to bindEntity, which fills placeholders 1 to 26 in that
 * column order.
 */
package app.launcher;

import android.database.sqlite.SQLiteStatement;

public final class ShortcutInsertionAdapter extends InsertionAdapter {
  // 0 replaces existing rows on conflict, any other value aborts
  public final int conflictMode;
  public final AppDatabase appDatabase;

  public ShortcutInsertionAdapter(AppDatabase appDatabase, DbConnection database, int conflictMode) {
    super(database);
    this.conflictMode = conflictMode;
    this.appDatabase = appDatabase;
  }

  @Override
  public void bind(SQLiteStatement statement, Object entity) {
    bindEntity(statement, (DbItem) entity);
  }

  @Override
  public String createQuery() {
    switch (conflictMode) {
      case 0:
        // nullif(?, 0) stores an id of 0 as NULL. Any other id that already exists has its row
        // replaced.
        return "INSERT OR REPLACE INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        // ABORT makes a conflicting insert fail and undoes the current statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * Placeholder indexes must stay in step with the column list in both createQuery statements, so
   * adding a column means changing all three places. Nullable fields are checked and bound as
   * NULL.
   */
  public void bindEntity(SQLiteStatement statement, DbItem entity) {
    statement.bindLong(1, entity.id);
    // packageName, shortcutId, launchIntents, categories, label and sectionLabel are bound with no
    // null check. Android's bindString rejects null, so these must be set.
    statement.bindString(2, entity.packageName);
    if (entity.className == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.className);
    }
    statement.bindLong(4, entity.user);
    statement.bindString(5, entity.shortcutId);
    statement.bindString(6, entity.launchIntents);
    statement.bindString(7, entity.categories);
    statement.bindString(8, entity.label);
    if (entity.originalLabel == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.originalLabel);
    }
    // Binds the text of normalizedLabel, so the object itself must be non-null.
    statement.bindString(10, entity.normalizedLabel.text);
    statement.bindString(11, entity.sectionLabel);
    statement.bindLong(12, entity.flags);
    if (entity.originalIcon == null) {
      statement.bindNull(13);
    } else {
      statement.bindBlob(13, entity.originalIcon);
    }
    statement.bindLong(14, entity.timeStamp);
    statement.bindLong(15, entity.type);
    statement.bindLong(16, entity.fallbackAppId);
    statement.bindLong(17, entity.appId);
    statement.bindLong(18, entity.usage);
    if (entity.iconRes == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.iconRes);
    }
    if (entity.longLabel == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.longLabel);
    }
    statement.bindLong(21, entity.rank);
    // customIconId can be null, so it is a boxed value that bindLong unboxes only after the check.
    if (entity.customIconId == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, entity.customIconId);
    }
    if (entity.icon == null) {
      statement.bindNull(23);
    } else {
      statement.bindBlob(23, entity.icon);
    }
    if (entity.iconNotBadged == null) {
      statement.bindNull(24);
    } else {
      statement.bindBlob(24, entity.iconNotBadged);
    }
    // The two colour fields are bound directly with no null handling.
    statement.bindLong(25, entity.originalIconColor);
    statement.bindLong(26, entity.iconColor);
  }
}
