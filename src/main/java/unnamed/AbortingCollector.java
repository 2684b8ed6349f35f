/*
 * Flow collector that keeps the value it is given and stops the flow: emit stores the value in the
 * shared ObjectHolder, then throws AbortFlowException to end collection after that one element.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.coroutines.Continuation;

public final class AbortingCollector implements FlowCollector {
    public final byte switching_field;
    public final ObjectHolder state;

    public AbortingCollector(ObjectHolder objectHolder, byte kind) {
        this.switching_field = kind;
        this.state = objectHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte switching_field = this.switching_field;
        ObjectHolder objectHolder = this.state;
        // Both branches store the value and abort, so the kind byte does not change what emit
        // does.
        switch (switching_field) {
            case 0:
                objectHolder.value = obj;
                // The exception is built with this collector, so the code that catches it can tell
                // this abort apart from one raised by another collector.
                throw new AbortFlowException(this);
            default:
                objectHolder.value = obj;
                throw new AbortFlowException(this);
        }
    }
}
