package unnamed;

/** Measures one widget and writes the result into the request. */
public interface WidgetMeasurer {
    void measure(Widget widget, MeasureRequest request);
}
