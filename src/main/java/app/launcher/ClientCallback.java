package app.launcher;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * The callback of an app database (its version; a corrupted file is deleted), which also answers a list's
 * drag-and-swipe helper (the movement flags of a row) and stands for the state of a purchase option.
 */
public class ClientCallback {
    public final int version;

    public ClientCallback(int version) {
        this.version = version;
    }

    /** Deletes a corrupted database file and its journal files; an in-memory database has none. */
    public static void onCorruptedFile(String path) {
        if (path == null || path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Logger2.INSTANCE.warn("delete failed: " + e);
        }
    }

    /** The movement flags of a row: rows move up and down, none is swiped. */
    public int getPosition(RecyclerView recyclerView, DetailsRow row) {
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /** Turns start/end directions of the flags into left/right ones for the layout direction. */
    public static int getMovementFlags(int flags, int layoutDirection) {
        int relative = flags & 0x303030;
        if (relative == 0) {
            return flags;
        }
        int result = flags & ~relative;
        if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_LTR) {
            return result | (relative >> 2);
        }
        return result | ((relative >> 1) & ~0x303030) | (((relative >> 1) & 0x303030) >> 2);
    }
}
