/*
 * Coroutine continuation for ClipCaptureImporter.purgeOlderThan. It holds the step counter, label,
 * last result and a Mutex across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

    public final class ProbeContinuation2 extends ContinuationImpl {
      public int step;
      public final ClipCaptureImporter owner;
      public int label;
      public Object result;
      public Mutex pending;

      public ProbeContinuation2(ClipCaptureImporter owner, ContinuationImpl completion) {
         super(completion);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object payload) {
         this.result = payload;
         this.label |= Integer.MIN_VALUE;
         // Resumption always passes 0L, so whatever purgeOlderThan needs after suspending has to
         // be kept in this object's fields.
         return this.owner.purgeOlderThan(0L, this);
      }
   }
