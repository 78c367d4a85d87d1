/*
 * Icon source that loads a drawable resource into a bitmap once, at construction. It never reports
 * loading. It answers every request with the same placeholder Canvas2 built from the second id,
 * ignoring the transformation. Drawing puts the stored bitmap into the given draw scope.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public final class BitmapSource implements IconPackSettings {
    public final Bitmap bitmap;
    public final Canvas2 placeholder;

    public BitmapSource(Context context, int i, int i2) {
        Object obj = ColorFilter2.INSTANCE;
        this.bitmap = DrawableTinter.toBitmap(ContextFiles.getDrawable(context, i), 0, 3);
        this.placeholder = new Canvas2(i2, 0, -1);
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final Object getOrDefault(Callback imageTransformation, Continuation continuation) {
        return this.placeholder;
    }

    @Override
    public final void draw(Canvas2 canvas2, DrawTarget drawScope) {
        drawScope.drawImage(this.bitmap, null, false);
    }
}
