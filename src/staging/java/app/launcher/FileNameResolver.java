package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** FileNameResolver. */
public class FileNameResolver {
    // app/launcher/Lazy.java:10  this.value = FileNameResolver.UNINITIALIZED;
    public static FileNameResolver UNINITIALIZED;

    /** The display name and size (bytes, -1 when unknown) of a content file. */
    public static final class Info {
        public final String name;
        public final long size;

        public Info(String name, long size) {
            this.name = name;
            this.size = size;
        }
    }

    /** The name and size the content provider reports for the file; null when it cannot be asked. */
    public static Info resolve(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            String name = nameIndex >= 0 && !cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null;
            long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : -1L;
            return new Info(name, size);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
