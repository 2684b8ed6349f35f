package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback; it is a Kotlin Function1, so it passes where one is expected. */
public interface UnaryCallback extends Function1<Object, Object> {
}
