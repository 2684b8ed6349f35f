/*
 * Performs one step chosen by a kind byte on a single target: kind 0 stops an ExecutorService,
 * kind 1 stops a list of them, kind 6 starts a hide transition on a WordPickerWindow, and other
 * kinds do nothing. The target's type must match the kind or the cast fails. Every Throwable from
 * a branch, checked ones included, leaves run unchanged through sneakyThrow.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;

import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred tasks on its target, chosen by kind.
public final class CleanupTask implements Runnable {
   public final byte kind;
   public final Object target;

   public CleanupTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         byte kind = this.kind;
         Object target = this.target;
         switch (kind) {
            case 0: {
               ExecutorService service = (ExecutorService)target;
               // Running work is interrupted first, then run waits at most one second and returns
               // whether or not the executor has finished.
               service.shutdownNow();
               service.awaitTermination(1L, TimeUnit.SECONDS);
               return;
            }
            case 1: {
               ArrayList list = (ArrayList)target;
               int size = list.size();
               int index = 0;
               // Every executor is told to stop before any wait begins, so they wind down together
               // instead of each being interrupted only after the previous one's wait.
               while (index < size) {
                  Object item = list.get(index);
                  index++;
                  ((ExecutorService)item).shutdownNow();
               }

               int size1 = list.size();
               int index1 = 0;
               while (index1 < size1) {
                  Object item = list.get(index1);
                  index1++;
                  ((ExecutorService)item).awaitTermination(1L, TimeUnit.SECONDS);
               }

               return;
            }
            case 6: {
               WordPickerWindow window = (WordPickerWindow)target;
               // A transition starts only when the window is attached, open, due for
               // repositioning, not moved or touched, and has no hide task. Storing the transition
               // in autoHideTask below makes this guard reject repeat runs while it exists.
               if (window.attached && !window.closed && window.repositionPending && !window.moving && !window.touching && window.autoHideTask == null) {
                  TouchInterceptLayout root = window.rootView;
                  if (root == null) {
                     LateinitChecks.throwUninitialized("root");
                     throw null;
                  }

                  WindowManager windowManager = window.windowManager;
                  WindowManager.LayoutParams layoutParams = window.layoutParams;
                  CardView pane = window.paneView;
                  if (pane == null) {
                     LateinitChecks.throwUninitialized("pane");
                     throw null;
                  }

                  // The pane is re-read and null-checked before each use, and a missing root or
                  // pane ends in LateinitChecks.throwUninitialized with that field's name.
                  float radius = pane.getRadius();
                  CardView pane1 = window.paneView;
                  if (pane1 == null) {
                     LateinitChecks.throwUninitialized("pane");
                     throw null;
                  }

                  pane1.getCardElevation();
                  CardView pane2 = window.paneView;
                  if (pane2 == null) {
                     LateinitChecks.throwUninitialized("pane");
                     throw null;
                  }

                  // A default background color of 0, the fully transparent ARGB value, marks the
                  // pane as transparent.
                  boolean transparent = pane2.getCardBackgroundColor().getDefaultColor() == 0;
                  ClipPreviewWindow2 transition = new ClipPreviewWindow2(root, windowManager, layoutParams, radius, transparent);
                  window.autoHideTask = transition;
                  // The two PreviewDismissAction callbacks differ only in kind, 0 and 1, and share
                  // this window and transition.
                  transition.capture(new PreviewDismissAction(window, transition, (byte)0), new PreviewDismissAction(window, transition, (byte)1));
               }

               return;
            }
            default:
               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as InterruptedException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
