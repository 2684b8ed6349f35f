/*
 * Kotlin Function type that takes six Object arguments and returns an Object.
 */
package unnamed;

import kotlin.Function;

public interface SixParamFunction extends Function<Object> {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
