/*
 * Holds a centroid vector of fixed length and the list of points collected for it; toString
 * reports the centroid values and the point count.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;

public final class Mean {
    public float[] centroid;

    public final ArrayList points;

    public Mean(int size) {
        this.points = new ArrayList();
        this.centroid = new float[size];
    }

    @Override
    public final String toString() {
        return "Mean(centroid: " + Arrays.toString(this.centroid) + ", size: " + this.points.size() + ')';
    }
}
