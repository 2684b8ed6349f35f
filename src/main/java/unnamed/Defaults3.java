package unnamed;

public abstract class Defaults3 {
    public static final int NO_TRANSFORM_MASK;

    static {
        NO_TRANSFORM_MASK = 0;
        // Reading the field makes sure DefaultsHolder is initialized.
        DefaultsHolder instance = DefaultsHolder.INSTANCE;
    }
}
