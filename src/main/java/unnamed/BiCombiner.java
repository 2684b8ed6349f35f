package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * A function of five arguments (Kotlin's Function5; a suspend function of four arguments takes its
 * continuation as the fifth).
 */
public interface BiCombiner extends Function5<Object, Object, Object, Object, Object, Object> {
}
