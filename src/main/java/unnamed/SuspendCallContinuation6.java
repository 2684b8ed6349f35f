/*
 * Continuation for Callable2.call: on resuming, it stores the result, sets label's sign bit and
 * calls call again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation6 extends ContinuationImpl {
  public final Callable2 owner;

  public int label;

  public Object result;

  public Object extra;

  public SuspendCallContinuation6(Callable2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return this.owner.call(null, this);
  }
}
