package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's Function3; a suspend function of two arguments takes its
 * continuation as the third). Callers name its one call in several ways.
 */
public interface SelectFunction extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);

    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object select(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
