package unnamed;

/**
 * Every call to get on one supplier returns the same SingletonTarget.
 */
public final class SingletonSupplier implements Parser {
    public static final SingletonSupplier INSTANCE;
    public final SynchronizedLazy lazy;

    static {
        INSTANCE = new SingletonSupplier();
    }

    public SingletonSupplier() {
        final SingletonTarget value = new SingletonTarget();
        this.lazy = new SynchronizedLazy(value);
    }

    @Override
    public final Object get() {
        // The target is kept in the lazy's initializer field and returned from there, not through
        // the lazy's value.
        final SingletonTarget instance = (SingletonTarget) this.lazy.initializer;
        return instance;
    }
}
