/*
 * Fits the source path to a rectangle with one reused matrix: applyBounds leaves a scaled-only
 * copy in tempPath and a scaled-and-moved copy in scaledPath, and empties clipRegion.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * Maps a path laid out in a 100x100 box onto given bounds, leaving the source path unchanged.
 */
public final class PathClipper {

    public final Path sourcePath;
    public final Matrix scaleMatrix;
    public final Region clipRegion;
    public final Path tempPath;
    public final Path scaledPath;

    public PathClipper(Path path) {
        this.sourcePath = path;
        this.scaleMatrix = new Matrix();
        this.clipRegion = new Region();
        this.scaledPath = new Path(path);
        this.tempPath = new Path(scaledPath);
    }

    public void applyBounds(Rect bounds) {
        // Bounds (10,20,210,120) give scaleX 2 and scaleY 1.
        float scaleX = (bounds.right - bounds.left) / 100f;
        float scaleY = (bounds.bottom - bounds.top) / 100f;
        scaleMatrix.setScale(scaleX, scaleY);
        sourcePath.transform(scaleMatrix, tempPath);
        // postTranslate runs after the scale, so the offset itself is not scaled: (50,50) lands at
        // (110,70).
        scaleMatrix.postTranslate(bounds.left, bounds.top);
        sourcePath.transform(scaleMatrix, scaledPath);
        clipRegion.setEmpty();
    }

    public static final EmptyHolder Companion = new EmptyHolder();
}
