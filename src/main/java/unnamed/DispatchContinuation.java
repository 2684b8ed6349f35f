/*
 * Coroutine continuation for RouteVisitor.perform: it holds the suspended call's label and result
 * and feeds control back into perform when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

   public final class DispatchContinuation extends ContinuationImpl {
      public int label;
      public final RouteVisitor owner;
      public Object result;

      public DispatchContinuation(RouteVisitor owner, Continuation completion) {
         super(completion);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object payload) {
         this.result = payload;
         // The sign bit of label is the resumption flag that perform reads on re-entry. The rest
         // of label stays the step number.
         this.label |= Integer.MIN_VALUE;
         return this.owner.perform(null, this);
      }
   }
