/*
 * A vertical list that renders row bitmaps on one background thread, one position at a time. Every
 * layout pass calls requestNextBitmap, which walks getPreloadPositions and submits a
 * PdfPageRenderTask for the first position that is neither cached nor failed twice, while
 * pendingPosition blocks further requests. Each task is tagged with the current generation, which
 * detach and width changes increment. cacheSize serves as both the bitmap cache capacity and the
 * preload cutoff. Detach releases the renderer on the executor and then shuts the executor down.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/** Vertical list whose row bitmaps are rendered one at a time on a background thread. */
public final class PrefetchRecyclerView extends RecyclerView {

    public PdfRendererHolder cache;

    public String source;

    /**
     * Set once on detach; after that requestNextBitmap does nothing and the detach cleanup is not
     * repeated.
     */
    public boolean released;

    /** Used to detect width changes so we can invalidate the cache. */
    public int lastWidth;

    /**
     * Incremented on detach and on width change; each render task receives the value current when
     * it was submitted.
     */
    public int generation;

    /** Last observed scroll direction; negative means up. Orders the look-ahead rows. */
    public int scrollDirection;

    public Function1 onFailed;

    public boolean hasLoaded;

    /**
     * Single thread, so queued renders and the release task run one at a time in submission order.
     */
    public final ExecutorService executor;

    /**
     * Height-to-width ratio per position (height = ratio * width in requestNextBitmap); its size
     * is the row count used for preloading.
     */
    public List aspectRatios;

    /**
     * A sixth of the maximum heap, clamped to 32..128 MiB. For example, a 512 MiB heap gives about
     * 85.3 MiB, a 1 GiB heap gives 128 MiB, and a 128 MiB heap gives 32 MiB.
     */
    public final long cacheSize;

    /**
     * Keyed by position through its store map, sized by cacheSize, cleared on detach and on width
     * change, and checked to skip rows that are already rendered.
     */
    public final EngagementTimer bitmapCache;

    /**
     * Backed by a WeakHashMap, so membership does not keep its elements reachable.
     */
    public final Set activeSet;

    /** Position currently being rendered, or -1; only one render runs at a time. */
    public int pendingPosition;

    /** Failure count per position; positions that failed twice are skipped. */
    public final LinkedHashMap<Integer, Integer> failureCounts;

    public final int selectedColor;

    public PrefetchRecyclerView(Context context) {
        super(context, null);
        final float density = getResources().getDisplayMetrics().density;
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory4((byte) 2));
        aspectRatios = EmptyList.INSTANCE;
        cacheSize = MathUtils.clampLong(Runtime.getRuntime().maxMemory() / 6, 32 * 1024 * 1024, 128 * 1024 * 1024);
        bitmapCache = new EngagementTimer(cacheSize, new ClipResultConverter((byte) 27));
        activeSet = Collections.newSetFromMap(new WeakHashMap<>());
        pendingPosition = -1;
        failureCounts = new LinkedHashMap<>();
        selectedColor = context.getColor(R.color.collection_background_selected);
        setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.Adapter adapter = new PageAdapter(this);
        // Stable ids let RecyclerView keep row views matched to their items across data changes.
        adapter.setHasStableIds(true);
        setAdapter(adapter);
        // With no item animator, changed rows are redrawn in place without an animation.
        setItemAnimator(null);
        setClipToPadding(false);
        // 8 dp of row spacing in pixels, e.g. 24 px at density 3.
        final int spacing = RoundingUtils.roundToInt(density * 8.0F);
        addItemDecoration(new SpacingDecoration(spacing, (byte) 0));
        addOnScrollListener(new ListCallback(this, (byte) 0));
    }

    /**
     * Positions to preload in priority order: visible rows from the middle outwards, then up to
     * two rows on each side, ordered by scroll direction. Past the visible rows, stops once the
     * summed size would exceed [cacheSize].
     */
    public final List getPreloadPositions() {
        final int availableWidth = getContentWidth();
        final IntRange2 visible = getVisibleRange();

        // Stays empty when nothing is visible; the list is also empty when the width is zero or no
        // rows are known.
        List result = EmptyList.INSTANCE;

        if (visible != null) {
            final int lastVisible = visible.last;
            final int firstVisible = visible.first;
            if (availableWidth > 0 && !aspectRatios.isEmpty()) {
                final int count = aspectRatios.size();
                final int direction = scrollDirection;
                if (count > 0 && firstVisible >= 0 && lastVisible >= firstVisible) {
                    int end = count - 1;
                    // Visible indices are clipped to the row count; e.g. visible 3..12 with 10
                    // rows gives start 3 and end 9.
                    final int start = firstVisible > end ? end : firstVisible;
                    if (lastVisible <= end) {
                        end = lastVisible;
                    }
                    final int span = end - start;
                    // Room for the span + 1 visible rows plus up to four look-ahead rows.
                    ArrayList ordered = new ArrayList<>(span + 5);
                    final int middle = (start + end) / 2;
                    ordered.add(Integer.valueOf(middle));
                    // Alternates after and before the middle; e.g. rows 2..6 give 4, 5, 3, 6, 2.
                    for (int offset = 1; offset <= span; offset++) {
                        if (middle + offset <= end) ordered.add(Integer.valueOf(middle + offset));
                        if (middle - offset >= start) ordered.add(Integer.valueOf(middle - offset));
                    }

                    // Scrolling up puts the row before the visible ones first, otherwise the row after.
                    final boolean scrollingUp = direction < 0;
                    // E.g. with visible rows 2..6 and 8 rows while scrolling down, this appends 7
                    // and 1, then 0, with 8 out of range.
                    for (int offset = 1; offset <= 2; offset++) {
                        final int after = end + offset;
                        final int before = start - offset;
                        if (scrollingUp) {
                            if (before >= 0) ordered.add(Integer.valueOf(before));
                            if (after < count) ordered.add(Integer.valueOf(after));
                        } else {
                            if (after < count) ordered.add(Integer.valueOf(after));
                            if (before >= 0) ordered.add(Integer.valueOf(before));
                        }
                    }
                    result = ordered;
                }

                // greedy fit: always admit the first visibleCount positions, then enforce the cache cap on the rest
                final int visibleCount = lastVisible - firstVisible + 1;
                // E.g. with a 100 MB cap and 3 visible rows of 40 MB each, all three are kept at
                // 120 MB, and the first look-ahead row then ends the scan.
                long running = 0;
                // sizeOf yields a number per position at this width, and the numbers are summed
                // against cacheSize.
                ChoiceRemovalFunction sizeOf = new ChoiceRemovalFunction(availableWidth, this);
                ArrayList kept = new ArrayList<>(result.size());
                int consideredCount = 0;
                for (Object o : result) {
                    final int pos = ((Number) o).intValue();
                    final long size = ((Number) sizeOf.invoke(pos)).longValue();
                    if (consideredCount >= visibleCount && running + size > cacheSize) {
                        break;
                    }
                    running += size;
                    kept.add(Integer.valueOf(pos));
                    consideredCount++;
                }
                return kept;
            }
        }
        return result;
    }

    @Override
    public final PageAdapter getAdapter() {
        return (PageAdapter) super.getAdapter();
    }

    public final Function1 getOnFailed() {
        return this.onFailed;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this guard a second detach would submit to an executor that is already shut
        // down, which throws RejectedExecutionException.
        if (released) return;
        released = true;
        // The running or queued render now carries an older generation than the view.
        generation++;
        // Release is queued before shutdown so it runs after any pending render; shutdown still
        // lets queued tasks finish.
        executor.execute(new RendererReleaseTask(this, (byte) 1));
        executor.shutdown();
        ((LinkedHashMap) bitmapCache.store).clear();
        bitmapCache.lastRecordedTime = 0;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Every layout retries preloading, which covers scrolling and new data; the call returns
        // at once while a render is pending.
        requestNextBitmap();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Returns while lastWidth is 0, when the content width is unchanged (e.g. a height-only
        // change), or when no rows are known.
        if (lastWidth == 0 || getContentWidth() == lastWidth || aspectRatios.isEmpty()) return;
        // Bitmaps and failure counts belong to the old width, so they are dropped and the
        // generation is advanced before the new width is recorded.
        generation++;
        ((LinkedHashMap) bitmapCache.store).clear();
        bitmapCache.lastRecordedTime = 0;
        failureCounts.clear();
        lastWidth = getContentWidth();
        // This release task is posted to the UI thread, not queued on the executor.
        post(new RendererReleaseTask(this, (byte) 0));
    }

    public final void setOnFailed(Function1 onFailed) {
        this.onFailed = onFailed;
    }

    /** Width inside the horizontal padding, never negative. */
    public final int getContentWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    /** Starts rendering the first preload position that is neither cached nor failed twice. */
    public final void requestNextBitmap() {
        // Only one render at a time: while pendingPosition holds a position, the call does
        // nothing.
        if (released || pendingPosition != -1) return;

        for (Object o : getPreloadPositions()) {
            final int pos = ((Number) o).intValue();
            if (((LinkedHashMap) bitmapCache.store).containsKey(Integer.valueOf(pos))) continue;
            final Integer failures = failureCounts.get(pos);
            // Failure counts are cleared on width change, so a failing row is tried at most twice
            // per width.
            if ((failures != null ? failures.intValue() : 0) >= 2) continue;
            final int availableWidth = getContentWidth();
            final float aspect = ((Number) aspectRatios.get(pos)).floatValue();

            // Width is clamped to 1..2048 and the bitmap is scaled down to at most 4 megapixels.
            float w = MathUtils.clampInt(availableWidth, 1, 2048);
            // A negative ratio becomes 0 and ends up as a 1-pixel height.
            float h = (aspect < 0 ? 0 : aspect) * w;
            final float area = w * h;
            // E.g. width 2048 and ratio 1.5 give 2048x3072 = 6291456 pixels, which is over
            // 4194304; the scale sqrt(0.6667) of about 0.8165 gives about 1672x2508.
            if (area > 4f * 1024 * 1024) {
                final float scale = (float) Math.sqrt((4f * 1024 * 1024) / area);
                w *= scale;
                h *= scale;
            }
            final int roundedW = RoundingUtils.roundToInt(w);
            final int targetW = roundedW < 1 ? 1 : roundedW;
            final int roundedH = RoundingUtils.roundToInt(h);
            final int targetH = roundedH < 1 ? 1 : roundedH;
            // Set before submitting, so a layout pass during the render cannot start a second one.
            pendingPosition = pos;

            final int myGen = generation;
            executor.execute(new PdfPageRenderTask(this, pos, targetW, targetH, myGen));
            // Only one position is submitted per call; the rest wait for a later call.
            return;
        }
    }

    /**
     * Null unless the layout manager is linear and some item is visible; the range runs from the
     * first to the last visible position, step 1.
     */
    public final IntRange2 getVisibleRange() {
        final LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return null;
        final LinearLayoutManager glm = (LinearLayoutManager) lm;
        final int first = glm.findFirstVisibleItemPosition();
        final int last = glm.findLastVisibleItemPosition();
        if (first == -1 || last == -1) return null;
        return new IntRange2(first, last, 1);
    }
}
