package unnamed;

/**
 * One widget of a constraint layout as the measure pass sees it: its size, baseline and, per axis
 * (0 horizontal, 1 vertical), its dimension behaviour (3 = match constraint) and match default.
 */
public class Widget {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int width;
    public int height;
    public int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
