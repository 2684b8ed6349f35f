package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The hidden SQLiteDatabase methods a deferred transaction begins through, looked up once by
 * reflection (ConfigSupplier kinds 22 and 23); either is null when the platform lacks it.
 */
public final class DatabaseHandle {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigSupplier((byte) 22));
    public static final Lazy beginTransactionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigSupplier((byte) 23));

    private DatabaseHandle() {
    }
}
