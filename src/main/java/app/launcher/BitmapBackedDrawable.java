package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A rendered icon: a drawable that draws its bitmap (the icon loader's output). */
public class BitmapBackedDrawable extends BitmapDrawable {
    public Bitmap createBitmap;
    public BitmapBackedDrawable(Bitmap createBitmap) {
        super(null, createBitmap);
        this.createBitmap = createBitmap;
    }
}
