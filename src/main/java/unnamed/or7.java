package unnamed;

public abstract class or7 {
    public static final int a;

    static {
        a = 0;
        // a is always 0, and the class loader result is discarded.
        or7.class.getClassLoader();
    }
}
