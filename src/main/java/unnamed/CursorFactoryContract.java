package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments (Kotlin's Function4; a suspend function of three arguments takes its
 * continuation as the fourth).
 */
public interface CursorFactoryContract extends Function4<Object, Object, Object, Object, Object> {
}
