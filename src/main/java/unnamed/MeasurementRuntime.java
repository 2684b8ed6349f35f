package unnamed;

/** Holds the measurement store's log. */
public final class MeasurementRuntime {
    public final MeasurementLog log = new MeasurementLog();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
