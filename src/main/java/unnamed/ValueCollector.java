package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector of any value whose emit is named perform by its implementers. */
public interface ValueCollector extends FlowCollector<Object> {
    Object perform(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return perform(value, continuation);
    }
}
