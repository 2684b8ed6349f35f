package unnamed;

import kotlin.jvm.functions.Function1;

/** A listener handed one value; it is a Kotlin Function1, so it passes where one is expected. */
public interface ValueListener extends Function1<Object, Object> {
}
