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

/**
 * One function type serves many callbacks. kind picks the branch and fixes the types that captured
 * and the argument must have; a mismatched pair fails with ClassCastException.
 */
public final class LambdaDispatcher implements Function1 {
   public final byte kind;
   public final Object captured;

   public LambdaDispatcher(Object captured, byte kind) {
      super();
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object p1) {
      // Kinds 0, 1, 15 and 17 ignore the Throwable they receive.
      switch (this.kind) {
         case 0: {
            Throwable cause = (Throwable)p1;
            ((CompletableDeferred)this.captured).complete(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            Throwable cause = (Throwable)p1;
            ((DeferredHolder)this.captured).deferred.complete(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            SuspendFlow flow = (SuspendFlow)this.captured;
            ActiveCamera camera = (ActiveCamera)p1;
            ConfigState2 state = flow.state;
            OpaqueItem item = new OpaqueItem(camera);
            ((EventChannel)state.events).send(item);
            return Unit.INSTANCE;
         }
         // Appends the argument to the end of the queue, in arrival order.
         case 3:
            ((ItemDeque)((ConfigState2)this.captured).queue).addLast(p1);
            return Unit.INSTANCE;
         case 4: {
            QuickActionActivity activity = (QuickActionActivity)this.captured;
            List actions = (List)p1;
            int initToken = QuickActionActivity.DEFAULT_FLAGS;
            activity.listAdapter.submitItems(actions);
            return Unit.INSTANCE;
         }
         case 5: {
            Boolean active = (Boolean)p1;
            QuickInputCodeManager manager = (QuickInputCodeManager)this.captured;
            manager.positionPending = active.booleanValue();
            // Refreshes only when positioning ends (false), tagged "drag-end".
            if (!manager.positionPending) {
               manager.refreshAction("drag-end");
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Integer resId = (Integer)p1;
            return ((QuickInputSettingsPage)this.captured).getStringResource(resId);
         }
         case 7: {
            DialogState dialogState = (DialogState)p1;
            DialogController controller = (DialogController)this.captured;
            controller.title = dialogState.title;
            controller.message = dialogState.message;
            return Unit.INSTANCE;
         }
         case 8: {
            String key = (String)p1;
            // Ignores the key and returns the next clock value.
            return ((AtomicInteger)((QuickPanelNotifier)this.captured).clock).incrementAndGet();
         }
         case 9: {
            Map expected = (Map)this.captured;
            FrameResult currentResult = (FrameResult)p1;

            // True only if every expected key's list equals the current result's value. An empty
            // map matches any result.
            for(Map.Entry expectedEntry : (Set<Map.Entry>)expected.entrySet()) {
               CaptureResult.Key requiredKey = (CaptureResult.Key)expectedEntry.getKey();
               List requiredValue = (List)expectedEntry.getValue();
               if (!ListComparisons.listsEqual(requiredValue, currentResult.captureResult.get(requiredKey))) {
                  return false;
               }
            }

            return true;
         }
         case 10: {
            ReflectionCache cache = (ReflectionCache)p1;
            ((CopyEventDetector)this.captured).job = cache;
            return Unit.INSTANCE;
         }
         case 11:
            return ((ConfigSupplier)this.captured).get();
         case 12: {
            SourceActivity activity = (SourceActivity)this.captured;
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
         case 14: {
            ClipboardState2 state = (ClipboardState2)this.captured;
            Throwable cause = (Throwable)p1;
            // compareAndSet lets the close run at most once, even with repeated or concurrent
            // calls.
            if (((AtomicBoolean)state.closeStarted).compareAndSet(false, true)) {
               ((CloseableResource)state.resource).close();
               // The listener is told only when the state has not been detached; the resource is
               // closed either way.
               if (!((AtomicBoolean)state.detached).get()) {
                  ((CloseListener)state.listener).onClosed();
               }
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Throwable cause = (Throwable)p1;
            ((PendingHolder)this.captured).pending = null;
            return Unit.INSTANCE;
         }
         case 16: {
            GraphConfig config = (GraphConfig)p1;
            GraphFactory graphFactory = (GraphFactory)this.captured;
            GraphOwner graphOwner = graphFactory.owner;
            // The closed check and graph creation share the owner's lock, so no graph is created
            // once the owner is closed. A closed owner leads to IllegalStateException.
            synchronized(graphOwner.lock) {
               if (!graphOwner.closed) {
                  // Each graph is named from a shared counter; for example, a counter value of 3
                  // gives "CameraGraph-3".
                  return graphOwner.createGraph$camera_pipe_release(
                     config, new NamedValue("CameraGraph-" + IdCounter.UPDATER.incrementAndGet(NamedValue.EMPTY))
                  );
               }
            }

            throw new IllegalStateException("Check failed.");
         }
         case 17: {
            Throwable cause = (Throwable)p1;

            // Closes every captured request in list order.
            for(CaptureRequestData data : (List<CaptureRequestData>)this.captured) {
               data.close();
            }

            return Unit.INSTANCE;
         }
         default: {
            // true while the window is being moved.
            boolean moving = (Boolean)p1;
            WordPickerWindow wordPickerWindow = (WordPickerWindow)this.captured;
            wordPickerWindow.moving = moving;
            // Moving with the window still open runs onClosePending. Otherwise a pending
            // reposition is rescheduled.
            if (moving && !wordPickerWindow.closed) {
               wordPickerWindow.onClosePending.run();
            } else if (wordPickerWindow.repositionPending) {
               View root = wordPickerWindow.rootView;
               if (root == null) {
                  // rootView must be set before this callback runs; a null root throws here.
                  ViewDragCallback.throwUninitialized("root");
                  throw null;
               }

               // Removing the earlier post first keeps only one reposition pending when this runs
               // repeatedly.
               root.removeCallbacks(wordPickerWindow.repositionTask);
               View rootAgain = wordPickerWindow.rootView;
               if (rootAgain == null) {
                  ViewDragCallback.throwUninitialized("root");
                  throw null;
               }

               // Waits one double-tap timeout before repositioning.
               rootAgain.postDelayed(wordPickerWindow.repositionTask, (long)ViewConfiguration.getDoubleTapTimeout());
            }

            return Unit.INSTANCE;
         }
      }
   }
}
