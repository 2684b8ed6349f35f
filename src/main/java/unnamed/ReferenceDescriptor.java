package unnamed;

import kotlin.Function;

/**
 * Describes the function a functional object stands for, as Kotlin's FunctionAdapter does; equal
 * descriptions make equal objects. Implementers name it delegate or reflectedFunction: each
 * overrides one, and the other name returns the same.
 */
public interface ReferenceDescriptor {
    default Function delegate() {
        return reflectedFunction();
    }

    default Function reflectedFunction() {
        return delegate();
    }
}
