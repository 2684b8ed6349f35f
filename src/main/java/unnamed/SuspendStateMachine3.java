/*
 * Continuation for CoroutineRetryUtil.runHandled that keeps a Throwable across suspension;
 * invokeSuspend saves the result, sets label's sign bit to mark a resume and re-enters runHandled
 * with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
   public Throwable error;
   public Object result;
   public int label;

   public SuspendStateMachine3(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineRetryUtil.runHandled(null, null, null, this);
   }
}
