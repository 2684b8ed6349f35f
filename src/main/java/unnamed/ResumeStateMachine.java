/*
 * Continuation for CompatibilityTester.check: invokeSuspend saves the result, sets label's sign
 * bit to mark a resume, and calls check again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachine extends ContinuationImpl {
   public final CompatibilityTester owner;
   public Object result;
   public int label;

   public ResumeStateMachine(CompatibilityTester owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.check(this);
   }
}
