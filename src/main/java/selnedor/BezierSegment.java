/*
 * Holds one cubic curve segment as an end vertex plus two control points, either fresh points at
 * the origin or the caller's own PointF objects, stored by reference so later changes to them show
 * here.
 */
package selnedor;

import android.graphics.PointF;

public final class BezierSegment {
  public final PointF control1, control2;
  public final PointF vertex;

  public BezierSegment() {
    this.control1 = new PointF();
    this.control2 = new PointF();
    this.vertex = new PointF();
  }

  public BezierSegment(PointF control1, PointF control2, PointF vertex) {
    this.control1 = control1;
    this.control2 = control2;
    this.vertex = vertex;
  }

  @Override
  public String toString() {
    // Vertex comes first and every coordinate has two decimals, so a vertex at 1,2 prints as
    // v=1.00,2.00.
    return String.format(
            "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
            this.vertex.x, this.vertex.y,
            this.control1.x, this.control1.y,
            this.control2.x, this.control2.y);
  }
}
