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
 * Bodies of LambdaDispatcher kinds 1, 2, 3, 5, 7, 9, 10, 14, 15, 16 and 17, moved here line for line
 * from the switch in LambdaDispatcher.invoke. No code builds these kinds (14 only from
 * DispatchingFunction kind 4, itself uncalled), and each body names classes or members that exist
 * nowhere in this code; kept out of the build (listed in build/excluded-sources.txt).
 */
final class LambdaDispatcherUncalledKinds {
    public final Object captured;

    LambdaDispatcherUncalledKinds(Object captured) {
        this.captured = captured;
    }

    Object kind1(Object p1) {
            Throwable cause = (Throwable)p1;
            ((DeferredHolder)this.captured).deferred.complete(Unit.INSTANCE);
            return Unit.INSTANCE;
    }

    Object kind2(Object p1) {
            SuspendFlow flow = (SuspendFlow)this.captured;
            ActiveCamera camera = (ActiveCamera)p1;
            ConfigState2 state = flow.state;
            OpaqueItem item = new OpaqueItem(camera);
            ((EventChannel)state.events).send(item);
            return Unit.INSTANCE;
    }

    // Appends the argument to the end of the queue, in arrival order.
    Object kind3(Object p1) {
            ((ItemDeque)((ConfigState2)this.captured).queue).addLast(p1);
            return Unit.INSTANCE;
    }

    Object kind5(Object p1) {
            Boolean active = (Boolean)p1;
            QuickInputCodeManager manager = (QuickInputCodeManager)this.captured;
            manager.positionPending = active.booleanValue();
            // Refreshes only when positioning ends (false), tagged "drag-end".
            if (!manager.positionPending) {
               manager.refreshAction("drag-end");
            }

            return Unit.INSTANCE;
    }

    Object kind7(Object p1) {
            DialogState dialogState = (DialogState)p1;
            DialogController controller = (DialogController)this.captured;
            controller.title = dialogState.title;
            controller.message = dialogState.message;
            return Unit.INSTANCE;
    }

    Object kind9(Object p1) {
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

    Object kind10(Object p1) {
            ReflectionCache cache = (ReflectionCache)p1;
            ((CopyEventDetector)this.captured).job = cache;
            return Unit.INSTANCE;
    }

    Object kind14(Object p1) {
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

    Object kind15(Object p1) {
            Throwable cause = (Throwable)p1;
            ((PendingHolder)this.captured).pending = null;
            return Unit.INSTANCE;
    }

    Object kind16(Object p1) {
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

    Object kind17(Object p1) {
            Throwable cause = (Throwable)p1;

            // Closes every captured request in list order.
            for(CaptureRequestData data : (List<CaptureRequestData>)this.captured) {
               data.close();
            }

            return Unit.INSTANCE;
    }

    // The default branch (the word picker's moving callback)
    Object kindDefault(Object p1) {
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
