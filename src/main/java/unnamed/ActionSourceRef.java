/*
 * Marker type: a Kotlin Function returning Object, adding no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface ActionSourceRef extends Function<Object> {
}
