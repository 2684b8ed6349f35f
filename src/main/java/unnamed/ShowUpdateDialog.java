/*
 * Shows an update dialog on the current activity for a given update status, as a two-argument
 * coroutine body. invoke makes a fresh copy through create, runs it at once and always returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import app.welrizo.sdk.UpdateStatus;

import java.lang.ref.Reference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShowUpdateDialog extends ArityContinuation implements BinaryFunction {
   public final UpdateStatus status;

   public final ActivityTracker $activityHolder;

   public ShowUpdateDialog(ActivityTracker activityTracker, UpdateStatus updateStatus, Continuation continuation) {
      super(2, continuation);
      this.$activityHolder = activityTracker;
      this.status = updateStatus;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the tracker, status and completion carry over.
      return new ShowUpdateDialog(this.$activityHolder, this.status, completion);
   }

   @Override
   public final Object invoke(Object $this$launch, Object continuation) {
      ShowUpdateDialog showUpdateDialog = (ShowUpdateDialog) create((CoroutineScope) $this$launch, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      showUpdateDialog.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      Reference activityRef = ActivityTracker.getCurrent();
      Unit unit = Unit.INSTANCE;
      // Nothing is shown when no activity is tracked or it has been collected.
      if (activityRef != null) {
         Activity activity = (Activity) activityRef.get();
         if (activity != null) {
            UpdateStatus updateStatus = this.status;
            // UpdateAvailable passes false and ForcedUpdate passes true as the last argument; any
            // other status shows nothing.
            if (updateStatus instanceof UpdateStatus.UpdateAvailable) {
               UpdateDialogs.showUpdateDialog(activity, ((UpdateStatus.UpdateAvailable) updateStatus).getRelease(), false);
               return unit;
            }
            if (updateStatus instanceof UpdateStatus.ForcedUpdate) {
               UpdateDialogs.showUpdateDialog(activity, ((UpdateStatus.ForcedUpdate) updateStatus).getRelease(), true);
            }
         }
      }
      return unit;
   }
}
