package unnamed;

public abstract class ArcShape {
  public void drawArc(PathWriter pathWriter, float scale, float size) {
    float radius = size * scale;
    pathWriter.arcTo(radius, 180.0f, 90.0f);
    // sin(0) is 0, so this is lineTo(radius, 0). For example, scale 2 and size 8 give (16, 0).
    pathWriter.lineTo((float) (radius * 1.0d), (float) (Math.sin(Math.toRadians(0.0d)) * radius));
  }
}
