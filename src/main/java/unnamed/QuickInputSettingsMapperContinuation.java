/*
 * Continuation frame for a suspending perform call on a SwitchContinuation. When resumed, it
 * records the value it was given, flags its label and calls perform again with itself, so the call
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickInputSettingsMapperContinuation extends ContinuationImpl {

   public QuickInputSettingsMapperContinuation(SwitchContinuation mapper, Continuation completion) {
      super(completion);
      this.owner = mapper;
   }

   public Object result;
   public int label;
   public final SwitchContinuation owner;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit marks the frame as resumed, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, (Continuation)this);
   }
}
