/*
 * Holds one Bezier segment as a vertex and two control points, each a mutable PointF in a final
 * field, so coordinates can be changed in place; toString prints all three to two decimals.
 */
package app.launcher;

import android.graphics.PointF;

/**
 * A vertex and the two control points of a Bezier curve segment.
 */
public final class BezierPoints {

  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  public BezierPoints() {
    this.controlPoint1 = new PointF();
    this.controlPoint2 = new PointF();
    this.vertex = new PointF();
  }

  /**
   * Stores the given points without copying them, so later changes to those objects show through
   * here.
   */
  public BezierPoints(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  @Override
  public String toString() {
    return String.format(
        "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
        vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
  }
}
