/*
 * Continuation state for CloudSyncActivity's suspending performSilentLogin$app call: on resume it
 * stores the result, sets the sign bit of label to mark re-entry, and calls back into that method
 * with itself.
 */
package unnamed;

import app.welrizo.v1.ui.settings.CloudSyncActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudSyncTask extends ContinuationImpl {
   public Object result;
   public final CloudSyncActivity this$0;
   public int label;

   public CloudSyncTask(CloudSyncActivity $receiver, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      CloudSyncActivity.Companion companion = CloudSyncActivity.Companion;
      return this.this$0.performSilentLogin$app(this);
   }
}
