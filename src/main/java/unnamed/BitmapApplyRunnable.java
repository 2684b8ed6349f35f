/*
 * Applies the outcome of one background bitmap load to a PrefetchRecyclerView, then asks the view
 * for its next load. A success stores the bitmap in the view's weighted cache and shows it in
 * every bound holder at that position. A low-memory failure is counted and the cache is trimmed
 * against the visible range. A plain failure is counted, and a second one at the same position
 * stops loading. Results that arrive after release, or that carry an old generation, are not
 * applied.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class BitmapApplyRunnable implements Runnable {
    public final PrefetchRecyclerView recyclerView;
    public final int position;
    public final BitmapLoadResult result;
    /**
     * Snapshot of the view's generation when the load was requested; run compares it with the
     * view's current value so results for a replaced dataset are not applied.
     */
    public final int generation;

    public BitmapApplyRunnable(PrefetchRecyclerView recyclerView, int position, BitmapLoadResult result, int generation) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.result = result;
        this.generation = generation;
    }

    @Override
    public final void run() {
        PrefetchRecyclerView prefetchRecyclerView = this.recyclerView;
        EngagementTimer bitmapCache = prefetchRecyclerView.bitmapCache;
        LinkedHashMap failureCounts = prefetchRecyclerView.failureCounts;
        // Cleared before any check, so the view no longer sees this position as in flight even
        // when the result is then discarded.
        prefetchRecyclerView.pendingPosition = -1;
        if (!prefetchRecyclerView.released) {
            // A stale generation skips straight to requestNextBitmap, leaving the cache and
            // failure counts untouched.
            if (this.generation == prefetchRecyclerView.generation) {
                if (this.result instanceof BitmapHolder) {
                    final Set preloadPositions = CollectionUtils.toSetOf(prefetchRecyclerView.getPreloadPositions());
                    final Integer key = this.position;
                    final Bitmap bitmap = ((BitmapHolder) this.result).bitmap;
                    final FilterPredicate2 filterPredicate2 = new FilterPredicate2(preloadPositions, (byte) 0);
                    final ClipResultConverter clipResultConverter = (ClipResultConverter) bitmapCache.weigher;
                    final LinkedHashMap store = (LinkedHashMap) bitmapCache.store;
                    // An existing entry's weight is subtracted before the new one is added, so
                    // lastRecordedTime stays the sum of stored weights; replacing a 400-weight
                    // bitmap with a 600-weight one nets +200.
                    final Object remove = store.remove(key);
                    if (remove != null) {
                        bitmapCache.lastRecordedTime -= ((Number) clipResultConverter.invoke(remove)).longValue();
                    }
                    store.put(key, bitmap);
                    bitmapCache.lastRecordedTime += ((Number) clipResultConverter.invoke(bitmap)).longValue();
                    // Trims toward the startTime budget, with a callback built from the key just
                    // added and the set of preload positions.
                    bitmapCache.trimEntries(bitmapCache.startTime, new ViewActionCallback(key, filterPredicate2, (byte) 6));
                    // Several holders can be bound to the same position, so every match gets the
                    // bitmap.
                    for (final ThumbnailHolder holder : (Set<ThumbnailHolder>) prefetchRecyclerView.activeSet) {
                        if (holder.boundPosition == this.position) {
                            holder.imageView.setImageBitmap(bitmap);
                        }
                    }
                }
                else if (this.result.equals(LowMemoryFailure.INSTANCE)) {
                    final Integer value = this.position;
                    final Integer n = (Integer) failureCounts.get(this.position);
                    failureCounts.put(value, (n != null) ? (1 + n) : 1);
                    final IntRange2 visibleRange = prefetchRecyclerView.getVisibleRange();
                    // Trims with a zero budget, passing the current visible range to the callback.
                    bitmapCache.trimEntries(0L, new MultiLambda(visibleRange, (byte) 16));
                }
                else {
                    if (!this.result.equals(LoadFailure.INSTANCE)) {
                        // Any result other than the three known kinds fails an assertion and
                        // returns without requesting another load.
                        Assertions.failUnexpected();
                        return;
                    }
                    final Integer n2 = (Integer) failureCounts.get(this.position);
                    final int n3 = (n2 != null) ? (1 + n2) : 1;
                    failureCounts.put(this.position, n3);
                    // A second failure at one position ends loading: the count goes 1 then 2, and
                    // on 2 onFailed receives true, but only the first time hasLoaded flips. In
                    // both cases no further load is requested.
                    if (n3 >= 2) {
                        if (!prefetchRecyclerView.hasLoaded) {
                            prefetchRecyclerView.hasLoaded = true;
                            final Function1 onFailed = prefetchRecyclerView.onFailed;
                            if (onFailed != null) {
                                onFailed.invoke(Boolean.TRUE);
                            }
                        }
                        return;
                    }
                }
            }
            // Reached after a success, a low-memory failure or a first plain failure, so loading
            // continues.
            prefetchRecyclerView.requestNextBitmap();
            return;
        }
    }
}
