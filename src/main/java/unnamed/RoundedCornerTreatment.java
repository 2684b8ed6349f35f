/*
 * Draws a quarter-circle corner from 180° to 270° into a shape path, scaled by the interpolation
 * factor, recording both the drawn arc and its shadow operation.
 */
package unnamed;

public final class RoundedCornerTreatment extends ArcShape {

  @Override
  public final void drawArc(final ShapePath shapePath, final float interpolation, final float radius) {
    final float scaledRadius = radius * interpolation;
    shapePath.d(scaledRadius, 180.0f, 90.0f);
    final float diameter = scaledRadius * 2.0f;
    final ArcBounds arc = new ArcBounds(0.0f, 0.0f, diameter, diameter);
    arc.startAngle = 180.0f;
    arc.sweepAngle = 90.0f;
    shapePath.operations.add(arc);
    final ArcOperation arcOperation = new ArcOperation(arc);
    final float endAngle = 270.0f;
    shapePath.addConnectingShadowIfNecessary(endAngle - 90.0f);
    shapePath.shadowCompatOperations.add(arcOperation);
    shapePath.currentShadowAngle = endAngle;
    // Example: radius 8 and interpolation 0.5 give diameter 8, centre 4 and half size 4; at 270°
    // cos is 0 and sin is −1, so the end point is (4, 0).
    final float center = (0.0f + diameter) * 0.5f;
    final float halfSize = (diameter - 0.0f) / 2.0f;
    shapePath.endX = (float) Math.cos(Math.toRadians(endAngle)) * halfSize + center;
    shapePath.endY = halfSize * (float) Math.sin(Math.toRadians(endAngle)) + center;
  }
}
