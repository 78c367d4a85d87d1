package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A rendered icon bitmap handed to the system as a drawable (to have the work-profile badge drawn on it). */
public class WrappedBitmap extends BitmapDrawable {
    public WrappedBitmap(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
