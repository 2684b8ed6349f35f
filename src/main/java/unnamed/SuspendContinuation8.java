/*
 * Carries the resume state of a suspending runLocked call on a ClipboardState2, with a result
 * slot, a resume label and a Mutex slot.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation8 extends ContinuationImpl {
   public Object result;
   public int label;
   public Mutex state;
   public final ClipboardState2 owner;

   public SuspendContinuation8(ClipboardState2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored and the sign bit of label is set, leaving its low bits intact, before
      // runLocked is re-entered with this same object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runLocked(this);
   }
}
