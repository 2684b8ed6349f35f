/*
 * Declares a Kotlin Function returning Object and adds no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface ActionMarker extends Function<Object> {
}
