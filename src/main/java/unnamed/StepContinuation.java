/*
 * Coroutine state for a suspending CloudEngine.runStep call. On resume it stores the result, sets
 * label's sign bit and re-enters runStep with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public Object result;
   public final CloudEngine owner;
   public int label;

   public StepContinuation(CloudEngine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStep(null, this);
   }
}
