/*
 * A Kotlin function type that returns Object and declares no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface MarkerType2 extends Function<Object> {
}
