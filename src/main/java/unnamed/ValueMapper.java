/*
 * Contract for converting values: one form takes a coroutine Continuation, the other converts
 * directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueMapper {
   Object invoke(Continuation continuation, Object value);

   Object convert(Object value);
}
