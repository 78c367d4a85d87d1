/*
 * Static drawing helpers: a saveLayer that picks its overload by API level, the system display
 * density, quiet closing, a matrix scale estimate and path trimming. getMatrixScale and trimPath
 * take their scratch float array, PathMeasure and two Paths from the ThreadLocalSlot fields
 * instead of allocating them per call.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ThreadLocalSlot measureCache = new ThreadLocalSlot(0);
    public static final ThreadLocalSlot path1Cache = new ThreadLocalSlot(1);
    public static final ThreadLocalSlot path2Cache = new ThreadLocalSlot(2);
    public static final ThreadLocalSlot matrixCache = new ThreadLocalSlot(3);

    /**
     * Below API 23 the int is passed to saveLayer as its save flags; from 23 on, the two-argument
     * overload is used and the int is ignored.
     */
    public static void saveLayerCompat(Canvas canvas, RectF rectF, Paint paint, int sdkInt) {
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(rectF, paint, sdkInt);
        } else {
            canvas.saveLayer(rectF, paint);
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Null is ignored; runtime exceptions from close are rethrown, while checked ones are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e5) {
                throw e5;
            } catch (Exception e6) {
            }
        }
    }

    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2.0d) / 2.0d);

    // Maps a unit-length diagonal vector through the matrix and measures its resulting length.
    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) matrixCache.get();
        fArr[3] = SQRT2_OVER_2;
        fArr[2] = SQRT2_OVER_2;
        fArr[1] = 0;
        fArr[0] = 0;
        // mapPoints maps (0,0) and (√2/2, √2/2) in place, and subtracting them cancels
        // translation. A uniform scale of 2 gives (1.414, 1.414) and a length of 2.
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasureCache = (PathMeasure) measureCache.get();
        Path path0Cache = (Path) path1Cache.get();
        Path path1Cache = (Path) path2Cache.get();
        pathMeasureCache.setPath(path, false);
        float length = pathMeasureCache.getLength();
        if ((start == 1.0f) && (end == 0.0f)) {
            return;
        }
        // Paths shorter than one unit, or spans within 0.01 of the full length, are left as they
        // are.
        if (length < 1.0f || Math.abs(((end - start) - 1.0f)) < 0.01) {
            return;
        }
        float lengthStart = (start * length), lengthEnd = (end * length);
        float min = Math.min(lengthStart, lengthEnd), max = Math.max(lengthStart, lengthEnd), lengthOffset = offset * length;
        float realStart = min + lengthOffset, realEnd = max + lengthOffset;
        if (realStart >= length && realEnd >= length) {
            realStart = PathMath.wrapPosition(realStart, length);
            realEnd = PathMath.wrapPosition(realEnd, length);
        }
        if (realStart < 0f) realStart = PathMath.wrapPosition(realStart, length);
        if (realEnd < 0f) realEnd = PathMath.wrapPosition(realEnd, length);
        if (realStart == realEnd) {
            path.reset();
            return;
        }
        // A start still past the end is moved back one length, so the range crosses the path's
        // start and the piece before it is added below.
        if (realStart >= realEnd) realStart -= length;
        path0Cache.reset();
        pathMeasureCache.getSegment(realStart, realEnd, path0Cache, true);
        // The trimmed range wraps around the path's end, so append the remaining piece.
        if (realEnd > length) {
            path1Cache.reset();
            pathMeasureCache.getSegment(0f, realEnd % length, path1Cache, true);
            path0Cache.addPath(path1Cache);
        } else if (realStart < 0f) {
            path1Cache.reset();
            pathMeasureCache.getSegment(realStart + length, length, path1Cache, true);
            path0Cache.addPath(path1Cache);
        }
        path.set(path0Cache);
    }
}
