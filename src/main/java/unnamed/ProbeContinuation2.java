package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class ProbeContinuation2 extends ContinuationImpl {
      public int step;
      public final ClipCaptureImporter owner;
      public int label;
      public Object result;
      public ur3 pending;

      public ProbeContinuation2(ClipCaptureImporter owner, ContinuationImpl completion) {
         this.owner = owner;
         super(completion);
      }

      @Override
      public final Object invokeSuspend(Object payload) {
         this.result = payload;
         this.label |= Integer.MIN_VALUE;
         return this.owner.waitBeforeCapture(0L, this);
      }
   }
