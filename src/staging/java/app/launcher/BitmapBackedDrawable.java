package app.launcher;

import android.graphics.Bitmap;

/** BitmapBackedDrawable. */
public class BitmapBackedDrawable {
    public Bitmap createBitmap;
    // app/launcher/TriggerRegistrar.java:75  return new BitmapBackedDrawable(createBitmap);
    public BitmapBackedDrawable(Bitmap createBitmap) {
        this.createBitmap = createBitmap;
    }
}
