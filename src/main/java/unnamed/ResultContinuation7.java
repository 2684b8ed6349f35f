/*
 * Continuation for ClipOcr.refreshState. On resume it stores the result, sets the sign bit of
 * label, and calls refreshState again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ClipOcr owner;

   public ResultContinuation7(ClipOcr owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshState(this);
   }
}
