/*
 * Fetcher that turns already-loaded image data into a load result, chosen by kind. A Bitmap
 * becomes a BitmapDrawable. A ByteBuffer is copied into a sink and returned for decoding. Any
 * other Drawable is returned directly, after vector-like drawables are rasterized with the
 * request's settings. Every result is marked as coming from memory.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

public final class DrawableLoader2 implements LoadData {
    // 0: data is a Bitmap, 1: data is a ByteBuffer, otherwise data is a Drawable
    public final int kind;
    public final Object data;
    public final LoadRequest dependencies;

    public DrawableLoader2(Object obj, LoadRequest loadRequest, int i) {
        this.kind = i;
        this.data = obj;
        this.dependencies = loadRequest;
    }

    @Override // app.launcher.LoadData
    public final Object fetch(Continuation continuation) {
        boolean z;
        switch (this.kind) {
            case 0:
                // The false flag marks the drawable as not produced by conversion.
                return new DrawableResult(new BitmapDrawable(this.dependencies.context.getResources(), (Bitmap) this.data), false, CacheLevel.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                ByteBufferSink byteBufferSink;
                try {
                    byteBufferSink = new ByteBufferSink();
                    byteBufferSink.write(byteBuffer);
                } finally {
                    // Runs even if the copy throws. It returns the shared buffer's position to 0,
                    // so a later read of the same data starts from the beginning.
                    Buffer buffer = byteBuffer;
                    buffer.position(0);
                }
                return new DecodeResult(new SourceWrapper(byteBufferSink, null), null, CacheLevel.MEMORY);
            default:
                Drawable drawable = (Drawable) this.data;
                Bitmap.Config[] configArr = ConfigHolder.CONFIGS;
                z = false;
                // Only VectorDrawable and DefaultDrawable are rasterized; for example, an existing
                // BitmapDrawable passes through unchanged with z false.
                if (drawable instanceof VectorDrawable || drawable instanceof DefaultDrawable) {
                    z = true;
                }
                if (z) {
                    // Rasterizes using the request's config, sampling, policy and mutable setting,
                    // then rewraps the bitmap with the context's resources.
                    Bitmap bitmapDrawableToBitmap = CursorColumns.drawableToBitmap(drawable, this.dependencies.config, this.dependencies.sampling, this.dependencies.policy, this.dependencies.mutable);
                    drawable = new BitmapDrawable(this.dependencies.context.getResources(), bitmapDrawableToBitmap);
                }
                // z tells the caller whether the returned drawable was converted from the
                // original.
                return new DrawableResult(drawable, z, CacheLevel.MEMORY);
        }
    }
}
