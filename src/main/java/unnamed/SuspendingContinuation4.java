/*
 * Coroutine continuation for ContextFlagReporter.execute that holds the resume result between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
   public final ContextFlagReporter owner;
   public int resultFlags;
   public Object result;

   public SuspendingContinuation4(ContextFlagReporter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultFlags marks a resume before execute is re-entered with this
      // continuation.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
