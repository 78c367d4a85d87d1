/*
 * Holds a fixed description of a shareable item: type, source key, URI, title, subtitle and edit,
 * delete and share flags. It builds ItemOperation values that pair this item with a key and a
 * boxed value. Each builder passes its own kind number: 2 for boolean, 3 for string, 0 for long.
 */
package app.launcher;

import android.net.Uri;

public final class ShareableItem {

    public final ItemType type;
    public final String sourceKey;
    public final Uri uri;
    public final String title;
    public final String subtitle;
    public final boolean canEdit;
    public final boolean canDelete;
    public final boolean canShare;

    /**
     * Argument order differs from field order: title, uri and subtitle come first, and type comes
     * last.
     */
    public ShareableItem(final String title, final Uri uri, final String subtitle, final String sourceKey, final boolean canEdit, final boolean canDelete, final boolean canShare, final boolean edit, final ItemType type) {
        this.title = title;
        this.uri = uri;
        this.subtitle = subtitle;
        this.sourceKey = sourceKey;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canShare = canShare;
        this.type = type;
    }

    public final ItemOperation newBooleanOp(final String string, final boolean b) {
        // Autoboxed, so true becomes Boolean.TRUE.
        Boolean value = b;
        // makes sure OperationRegistry is initialized before the operation is built
        Object marker = OperationRegistry.marker;
        return new ItemOperation(this, string, value, 2);
    }

    public final ItemOperation newStringOp(final String string, final String s) {
        Object marker = OperationRegistry.marker;
        return new ItemOperation(this, string, s, 3);
    }

    public final ItemOperation newLongOp(final String string, final long n) {
        // Autoboxed, so 42 becomes a Long holding 42.
        Long value = n;
        Object marker = OperationRegistry.marker;
        return new ItemOperation(this, string, value, 0);
    }
}
