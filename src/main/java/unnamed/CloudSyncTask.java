package unnamed;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

public final class CloudSyncTask extends BaseContinuation {
   public Object result;
   public final CloudSyncActivity this$0;
   public int label;

   public CloudSyncTask(CloudSyncActivity $receiver, BaseContinuation $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      TagKey filter = CloudSyncActivity.defaultFilter;
      return this.this$0.performSilentLogin(this);
   }
}
