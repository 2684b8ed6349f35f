/*
 * Exposes a descriptor Flow and a suspending produce call that takes a two-argument block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface StateSource {
   Flow getDescriptor();

   Object produce(Function2 block, Continuation continuation);
}
