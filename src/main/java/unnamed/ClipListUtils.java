/*
 * Applies a page of clip previews to a shared sync state, either appending after the items already
 * held or replacing them. Both update methods merge first, reading state.items, and only then
 * reset the state, so the merge sees the old list. They differ in which timestamp they write and
 * in whether a retry count is kept.
 */
package unnamed;

import app.welrizo.v1.bean.ClipPreviewContainer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class ClipListUtils {
   public static void applyUpdate(ClipSyncState state, boolean append, String token, ArrayList newItems, long startTime, boolean paused) {
      List updated = append ? mergeUnique(newItems, state.items) : newItems;
      // The reset runs only on replace and before the writes below, so items, time, paused flag
      // and token always survive it.
      if (!append) {
         state.reset();
      }

      state.items = updated;
      state.startTime = startTime;
      state.paused = paused;
      state.token = token;
   }

   public static void applyUpdateWithEpoch(ClipSyncState state, boolean append, String token, ArrayList newItems, long endTime, Integer retryCount, boolean paused) {
      List updated = append ? mergeUnique(newItems, state.items) : newItems;
      if (!append) {
         state.reset();
      }

      state.items = updated;
      state.endTime = endTime;
      // A null retry count keeps whatever value the state already has, or the reset value on
      // replace.
      if (retryCount != null) {
         state.retryCount = retryCount;
      }

      state.paused = paused;
      state.token = token;
   }

   // Appends the incoming items whose ids are not yet in the existing list.
   public static List mergeUnique(ArrayList incoming, List existing) {
      // Empty input returns the existing list itself rather than a new one.
      if (incoming.isEmpty()) {
         return existing;
      } else {
         HashSet seenIds = new HashSet(existing.size() + incoming.size());

         Iterator iterator = existing.iterator();
         while (iterator.hasNext()) {
            seenIds.add(((ClipPreviewContainer) iterator.next()).getUnified().getId());
         }

         ArrayList unique = new ArrayList();
         int size = incoming.size();
         for (int i = 0; i < size; i++) {
            Object item = incoming.get(i);
            // HashSet.add returns false for an id already seen, so duplicates inside the incoming
            // page are dropped too. For example, incoming ids b, b, a against existing a keep one
            // b only.
            if (seenIds.add(((ClipPreviewContainer) item).getUnified().getId())) {
               unique.add(item);
            }
         }

         // The existing items come first and the new unique ones follow in incoming order.
         return ListUtils.plus(existing, unique);
      }
   }
}
