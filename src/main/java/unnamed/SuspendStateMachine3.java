package unnamed;

public final class SuspendStateMachine3 extends ae1 {
   public Throwable error;
   public Object result;
   public int label;

   public SuspendStateMachine3(yd1 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineRetryUtil.runHandled(null, null, null, this);
   }
}
