package unnamed;

/**
 * What the measure pass asks of a {@link WidgetMeasurer} (behaviours, dimensions, strategy) and
 * what it answers (measured size and baseline, whether the solver must run again).
 */
public final class MeasureRequest {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public byte strategy;
}
