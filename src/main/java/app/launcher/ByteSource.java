package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A readable run of bytes of known size that can be opened at any offset, and closed when no longer read. */
public abstract class ByteSource implements Closeable {
    /** The number of bytes. */
    public abstract long size();

    /** A stream of at most length bytes, from start on. */
    public abstract InputStream openStream(long start, long length) throws IOException;

    @Override
    public abstract void close();

    /**
     * Decodes the bytes as an image for the request: sampled down (by powers of two) to no less than the request's
     * size, in its bitmap config and color space; null when the bytes are no image.
     */
    public LoadResult executeRequest(LoadRequest request, ResultLoader loader, PerformanceRespectMode mode, boolean debug)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openStream(0, size())) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        State target = request.sampling;
        if (target != null) {
            while (bounds.outWidth / (sample * 2) >= target.width && bounds.outHeight / (sample * 2) >= target.height) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = request.config;
        options.inMutable = request.mutable;
        options.inPremultiplied = request.premultiplied;
        if (Build.VERSION.SDK_INT >= 26 && request.colorSpace != null) {
            options.inPreferredColorSpace = request.colorSpace;
        }
        Bitmap bitmap;
        try (InputStream in = openStream(0, size())) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        if (debug) {
            android.util.Log.d("ByteSource", "decoded " + bounds.outWidth + "x" + bounds.outHeight + " at 1/" + sample + " (" + mode + ")");
        }
        return new LoadResult(new BitmapDrawable(request.context.getResources(), bitmap), sample > 1);
    }
}
