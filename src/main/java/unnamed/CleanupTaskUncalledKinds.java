package unnamed;

import android.widget.CompoundButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * CleanupTask's kinds that nothing constructs (2, 3, 4, 5). Out of the build.
 *
 * Also kind 7 (any kind above 6), moved line for line from CleanupTask's default branch: only
 * RuntimeHolder builds it, a library helper outside the tangle that nothing in it constructs, and
 * the body names TaskScheduler.queue and a DispatchRunnable(TaskScheduler, byte) constructor, which
 * exist nowhere.
 */
public final class CleanupTaskUncalledKinds {
   public static void run(Object target, byte kind) {
         switch (kind) {
            case 2: {
               PendingUpdater updater = (PendingUpdater)target;
               // Cleared before dispatch, so the updater already counts as unscheduled while the
               // refresh runs.
               updater.scheduled = false;
               updater.dispatch(UpdateSignal.REFRESH);
               UpdateCallback callback = updater.callback;
               if (callback != null) {
                  callback.onDispatched();
               }

               return;
            }
            case 3: {
               SessionMetadata metadata = (SessionMetadata)target;
               String userId = null;
               boolean changed = true;
               // Mark test and clear happen under one lock, so a given change is written at most
               // once. The write itself runs outside the lock.
               synchronized ((AtomicMarkableReference)metadata.userId) {
                  if (((AtomicMarkableReference)metadata.userId).isMarked()) {
                     userId = (String)((AtomicMarkableReference)metadata.userId).getReference();
                     ((AtomicMarkableReference)metadata.userId).set(userId, false);
                  } else {
                     changed = false;
                  }
               }

               if (changed) {
                  ((MetadataStore)metadata.store).writeUserId((String)metadata.sessionId, userId);
               }

               return;
            }
            case 4: {
               KeysHolder holder = (KeysHolder)target;
               Map map = null;
               ((AtomicReference)holder.pendingWrite).set(null);
               synchronized (holder) {
                  if (((AtomicMarkableReference)holder.keys).isMarked()) {
                     KeyMap keyMap = (KeyMap)((AtomicMarkableReference)holder.keys).getReference();
                     synchronized (keyMap) {
                        HashMap entries = keyMap.entries;
                        // The copy is taken under the map's own lock, so the write gets a
                        // consistent, read-only snapshot.
                        map = Collections.unmodifiableMap(new HashMap<>(entries));
                     }

                     AtomicMarkableReference keys = (AtomicMarkableReference)holder.keys;
                     // Only the mark is cleared; the same KeyMap stays referenced.
                     keys.set((KeyMap)keys.getReference(), false);
                  }
               }

               // map is non-null only when the keys were marked, and the write runs after both
               // locks are released.
               if (map != null) {
                  SessionMetadata metadata = (SessionMetadata)holder.metadata;
                  ((MetadataStore)metadata.store).writeKeys((String)metadata.sessionId, map, holder.isInternal);
               }

               return;
            }
            case 5:
               CompoundButtons.applyTint((CompoundButton)target, TintPalette.DEFAULT);
               return;
            default:
               return;
         }
   }

   // Kind 7 (any kind above 6)
   public static void kind7(Object target) {
               // Any kind above 6 posts to the scheduler's queue rather than running inline.
               TaskScheduler scheduler = (TaskScheduler)target;
               ((TaskQueue)scheduler.queue).post(new DispatchRunnable(scheduler, (byte)29));
               return;
   }
}
