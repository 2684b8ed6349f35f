/*
 * Coroutine continuation for SourceSettingsLoader.collectSourceSettings that keeps its resume
 * label, result and saved locals between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public final SourceSettingsLoader owner;
   public int label;
   public Object result;
   public boolean ownsLock;
   public boolean started;
   public boolean isActive;
   public int resultFlags;
   public StateSource flowState;

   public ResumeContinuation2(SourceSettingsLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of resultFlags is set to mark this call as a resume before
      // collectSourceSettings is re-entered with this continuation.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.collectSourceSettings(null, this);
   }
}
