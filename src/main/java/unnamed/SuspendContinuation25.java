/*
 * Continuation state for a suspending call. On resume it stores the result, sets the sign bit of
 * label, and re-enters CoroutineAwaiter.runAndAwait, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation25 extends ContinuationImpl {

   public Object result;
   public ObjectHolder flowOwner;
   public SwitchCollector delegate;
   public int label;

   public SuspendContinuation25(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineAwaiter.INSTANCE.runAndAwait(null, null, this);
   }
}
