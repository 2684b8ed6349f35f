package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector whose emit is named perform by its implementers. */
public interface ValueCollector extends FlowCollector {
    Object perform(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return perform(value, continuation);
    }
}
