/*
 * Holds a bitmap for one page; the page and timestamp are fixed at construction, while the bitmap
 * is assigned later and starts null.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public Bitmap bitmap;
    public final int page;
    public final long timestamp;

    public CachedBitmap(int page, long timestamp) {
        this.page = page;
        this.timestamp = timestamp;
    }
}
