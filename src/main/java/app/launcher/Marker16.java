/*
 * Three distinct singletons that differ only by identity, since the class adds no fields of its
 * own.
 */
package app.launcher;

public final class Marker16 extends MarkerBase {
    public static final Marker16 MARKER_A = new Marker16();
    public static final Marker16 MARKER_B = new Marker16();
    public static final Marker16 MARKER_C = new Marker16();
}
