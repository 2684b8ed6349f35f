/*
 * Coroutine state for a suspending OutboundSyncDispatcher.isContentAllowed call. On resume it
 * stores the result, sets label's sign bit and re-enters that method with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public int index;
   public Object result;
   public final OutboundSyncDispatcher owner;
   public int label;

   public OwnerContinuation(OutboundSyncDispatcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.isContentAllowed(null, null, this);
   }
}
