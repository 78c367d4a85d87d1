package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Saves a feed (meant for the IO dispatcher): in one transaction, the Feed rows of the feed (its number and kind) are
 * replaced by its items in their order (copy: the items when the feed changed).
 */
public class SaveFeedBlock implements Function2<Object, Object, Object> {
    public ArrayList copy;
    public ConfigState feed;
    public FeedManager manager;
    public Object continuation;

    public SaveFeedBlock(ArrayList copy, FeedManager manager, ConfigState feed, Object continuation) {
        this.copy = copy;
        this.manager = manager;
        this.feed = feed;
        this.continuation = continuation;
    }

    /** Writes the rows; the number of items saved. */
    public static int save(FeedManager manager, ConfigState feed, ArrayList items) {
        SupportSQLiteDatabase db = manager.feedDao.database.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("Feed", "id = ? AND type = ?", new Object[]{feed.type, feed.variant});
            int index = 0;
            for (Object element : items) {
                LauncherItem item = (LauncherItem) element;
                ContentValues values = new ContentValues();
                values.put("id", feed.type);
                values.put("type", feed.variant);
                values.put("item_index", index++);
                values.put("upload_timestamp", 0L);
                values.put("flags", 0);
                values.put("item_id", item.itemKey.itemId);
                values.put("item_type", item.itemKey.itemType);
                db.insert("Feed", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
            db.setTransactionSuccessful();
            return index;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        save(manager, feed, copy);
        return Unit.INSTANCE;
    }
}
