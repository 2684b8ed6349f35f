/*
 * A single Function1 that runs one of several small callbacks, picked by kind and using the
 * captured object. Any kind without a case just returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import android.hardware.camera2.CaptureResult;
import android.view.View;
import android.view.ViewConfiguration;

import app.welrizo.v1.ui.settings.QuickActionActivity;
import app.welrizo.v1.ui.settings.SourceActivity;
import app.welrizo.v1.ui.settings.SourceSettingActivity;
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
   /**
    * The captured object must match the kind: 0 CompletableDeferred, 4 QuickActionActivity, 6
    * QuickInputSettingsPage, 8 QuickPanelNotifier, 11 ConfigSupplier, 12 SourceActivity, 13
    * SourceSettingActivity. A mismatch throws ClassCastException.
    */
   public final byte kind;
   public final Object captured;

   public LambdaDispatcher(Object captured, byte kind) {
      super();
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0: {
            // The cause is not used; the deferred completes with Unit for any throwable, including
            // null.
            Throwable cause = (Throwable)p1;
            ((CompletableDeferred)this.captured).complete(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4: {
            QuickActionActivity activity = (QuickActionActivity)this.captured;
            List actions = (List)p1;
            int initToken = QuickActionActivity.DEFAULT_FLAGS;
            // The given list replaces the adapter's items.
            activity.listAdapter.submitItems(actions);
            return Unit.INSTANCE;
         }
         case 6: {
            Integer resId = (Integer)p1;
            return ((QuickInputSettingsPage)this.captured).getStringResource(resId);
         }
         case 8: {
            String key = (String)p1;
            // The key is not used. The call returns the incremented counter value, so a counter at
            // 4 yields 5.
            return ((AtomicInteger)((QuickPanelNotifier)this.captured).clock).incrementAndGet();
         }
         case 11:
            return ((ConfigSupplier)this.captured).get();
         case 12: {
            SourceActivity activity = (SourceActivity)this.captured;
            // The clicked view is not used; any click finishes the activity. Case 13 below does
            // the same.
            View view = (View)p1;
            Object companion = SourceActivity.COMPANION;
            activity.finish();
            return Unit.INSTANCE;
         }
         case 13: {
            SourceSettingActivity activity = (SourceSettingActivity)this.captured;
            View view = (View)p1;
            Object companion = SourceSettingActivity.Companion;
            activity.finish();
            return Unit.INSTANCE;
         }
         default: {
            return Unit.INSTANCE;
         }
      }
   }
}
