/*
 * Continuation for SwitchContinuation.perform. On resume it saves the value, sets the top bit of
 * label, and calls perform with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationImpl extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchContinuation owner;

   public ResultContinuationImpl(SwitchContinuation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, this);
   }
}
