/*
 * Evaluates one of four two-operand boolean operations as a Kotlin suspend-style lambda. invoke
 * unboxes the two Boolean arguments and builds a fresh instance with arity 3, bound to the
 * caller's Continuation and the matching operation code. It stores the operands in first and
 * second, then runs invokeSuspend at once, which returns the boxed result without suspending. The
 * operation code is the only value that selects behaviour, and first and second must be set before
 * invokeSuspend reads them.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BooleanOperationContinuation extends ArityContinuation implements SelectFunction {
    public boolean first;
    public boolean second;
    /**
     * Selects the formula: 0 gives first and not second, 1 gives not both, 2 gives second and not
     * first, and any other value gives first and second.
     */
    public final byte operation;

    public BooleanOperationContinuation(int i, Continuation continuation, byte operation) {
        super(i, continuation);
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call writes its operands into its own new instance rather than into this one. Codes
        // above 3 fall into the default branch and are rebuilt as code 3, which computes the same
        // formula.
        switch (operation) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                BooleanOperationContinuation differenceContinuation = new BooleanOperationContinuation(3, continuation, (byte) 0);
                differenceContinuation.first = booleanValue;
                differenceContinuation.second = booleanValue2;
                return differenceContinuation.invokeSuspend(Unit.INSTANCE);
            case 1:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                BooleanOperationContinuation nandContinuation = new BooleanOperationContinuation(3, continuation2, (byte) 1);
                nandContinuation.first = booleanValue3;
                nandContinuation.second = booleanValue4;
                return nandContinuation.invokeSuspend(Unit.INSTANCE);
            case 2:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                BooleanOperationContinuation reverseDifferenceContinuation = new BooleanOperationContinuation(3, continuation3, (byte) 2);
                reverseDifferenceContinuation.first = booleanValue5;
                reverseDifferenceContinuation.second = booleanValue6;
                return reverseDifferenceContinuation.invokeSuspend(Unit.INSTANCE);
            default:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                boolean booleanValue8 = ((Boolean) obj2).booleanValue();
                Continuation continuation4 = (Continuation) obj3;
                BooleanOperationContinuation intersectionContinuation = new BooleanOperationContinuation(3, continuation4, (byte) 3);
                intersectionContinuation.first = booleanValue7;
                intersectionContinuation.second = booleanValue8;
                return intersectionContinuation.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch reads the operands, then calls throwOnFailure so that a failed Result passed
        // in is rethrown before any answer is returned. Example for code 1: first true and second
        // true give false, and any false operand gives true.
        switch (operation) {
            case 0:
                boolean z = this.first;
                boolean z2 = this.second;
                ResultKt.throwOnFailure(obj);
                if (z && !z2) {
                    return true;
                }
                return false;
            case 1:
                boolean z3 = this.first;
                boolean z4 = this.second;
                ResultKt.throwOnFailure(obj);
                if (!z3 || !z4) {
                    return true;
                }
                return false;
            case 2:
                boolean z5 = this.first;
                boolean z6 = this.second;
                ResultKt.throwOnFailure(obj);
                // Code 2 is code 0 with the operands swapped: first false and second true give
                // true, and every other pair gives false.
                if (z6 && !z5) {
                    return true;
                }
                return false;
            default:
                boolean z7 = this.first;
                boolean z8 = this.second;
                ResultKt.throwOnFailure(obj);
                if (z7 && z8) {
                    return true;
                }
                return false;
        }
    }
}
