/*
 * Marker interface over Kotlin function types, adding no members.
 */
package unnamed;

import kotlin.Function;

public interface ScopedListener extends Function<Object> {
}
