/*
 * Continuation frame for a suspending perform call on a SwitchCollector. On resumption it saves
 * the incoming value in result, marks the label and calls perform again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchCollectorContinuation extends ContinuationImpl {

   public SwitchCollectorContinuation(SwitchCollector collector, Continuation completion) {
      super(completion);
      this.owner = collector;
   }

   public Object result;
   public int label;
   public final SwitchCollector owner;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit marks a resumed frame, so label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, (Continuation)this);
   }
}
