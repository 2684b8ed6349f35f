/*
 * Holds the suspended state of ShizukuAuthActivity.checkShizukuReadyBridge. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls that method again with this
 * continuation, so it carries on from the step saved in label.
 */
package unnamed;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShizukuAuthContinuation3 extends ContinuationImpl {
      public ShizukuClipboardBridge L$0;
      public Object result;
      public int label;
      public final ShizukuAuthActivity this$0;

      public ShizukuAuthContinuation3(ShizukuAuthActivity activity, ContinuationImpl completion) {
         super(completion);
         this.this$0 = activity;
      }

      @Override
      public final Object invokeSuspend(Object value) {
         this.result = value;
         this.label |= Integer.MIN_VALUE;
         ShizukuAuthNavigator tag = ShizukuAuthActivity.activityListLock;
         return this.this$0.checkShizukuReadyBridge(this);
      }
   }
