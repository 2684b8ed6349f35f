package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1), under the name its implementers use.
 */
public interface Callback2 extends Function1<Object, Object> {
}
