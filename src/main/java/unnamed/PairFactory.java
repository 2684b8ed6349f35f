/*
 * A single shared four-argument function that builds a CombinedFilters from two FilterCallback
 * values and a boolean and returns it directly. The static block creates INSTANCE with the
 * constructor signature string and arity 4.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PairFactory extends u9 implements un2 {
    public static final PairFactory INSTANCE;

    public PairFactory(String signature, int arity, Class owner) {
        super(signature, arity, owner);
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2, Object p3) {
        FilterCallback first = (FilterCallback) p0;
        FilterCallback second = (FilterCallback) p1;
        boolean flag = (Boolean) p2;
        Continuation continuation = (Continuation) p3;

        return new CombinedFilters(first, second, flag);
    }

    static {
        PairFactory factory = new PairFactory("<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4,
                CombinedFilters.class);
        INSTANCE = factory;
    }
}
