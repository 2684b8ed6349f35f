package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int continuationState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.continuationState |= -2147483648;
      Object outcome = ClipboardInserterKt.copyHistoryItem(null, null, null, null, false, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
   }

   public FetchContinuation(Continuation completion) {
      super(completion);
   }
}
