/*
 * Holds the state of a suspended SmsClipHandler call. When resumed, it stores the result, marks
 * its label and re-enters SmsClipHandler.insertTestSms with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending SmsClipHandler.runAction call.
 */
public final class ActionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SmsClipHandler owner;

   public ActionContinuation(final SmsClipHandler owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, so the re-entered call sees an existing
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.insertTestSms(null, null, null, null, false, this);
   }
}
