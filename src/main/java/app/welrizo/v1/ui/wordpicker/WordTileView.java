/*
 * Turns a text and its SDK word segmentation into rounded word tiles that wrap like text, draws
 * them, and keeps a selection as a set of segment indices. setTextAndSegmentation groups segments
 * into wrap units (lines) and a flat tiles list, then clears the selection and forces a new
 * layout. onMeasure writes each tile's bounds, which onDraw, findTileNear and the touch handling
 * then read. Touches move through PENDING, DRAG and NONE states: a tap toggles one tile, and a
 * horizontal drag applies a range on top of the selection taken at drag start. Every selection
 * change goes through setSelected, which recomputes the drawn highlight, redraws, notifies
 * accessibility and calls the listener.
 */
package app.welrizo.v1.ui.wordpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import app.welrizo.sdk.WordSegment;
import app.welrizo.sdk.WordSegmentKind;
import app.welrizo.sdk.WordSegmentation;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.Action;
import unnamed.BooleanHolder;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CollectionUtilsKt;
import unnamed.DebugFlags;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import unnamed.EqualityUtils;
import unnamed.EventTracker;
import unnamed.IntRange2;
import unnamed.ListUtils;
import unnamed.SelectionEvents;
import kotlin.collections.SetsKt;
import unnamed.StringUtils;
import unnamed.TaskRunnable;
import unnamed.TileAccessibilityHelper;
import unnamed.TileTouchState;
import unnamed.UnsignedInt;
import unnamed.ViewTooltips;
import unnamed.WordTile;
import unnamed.WordTileLine;

/**
 * Lays out the segments of a text as word tiles that wrap like text. A tap
 * toggles a tile; a horizontal drag selects or deselects a range of tiles.
 */
public final class WordTileView extends View {
    public static final int NO_FLAGS = 0;

    /**
     * Null until setTextAndSegmentation runs; while it is null, getSelectedText returns an empty
     * string and setSelected computes no highlight.
     */
    public WordSegmentation segmentation;

    /**
     * Tiles in reading order, and a tile's position equals its index in this list, which drag
     * ranges rely on through tiles.get(position).
     */
    public List<WordTile> tiles = EmptyList.INSTANCE;
    /**
     * Wrap units: the tiles of one unit stay together on a row unless a paragraph starts or the
     * unit has to move to the next row.
     */
    public List<WordTileLine> lines = EmptyList.INSTANCE;

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tileBackgroundPaint;
    public final Paint selectedTilePaint;
    /**
     * Used both as the row height and as the minimum tile width in measureTileWidth; it is not
     * final because the style methods change it.
     */
    public float minTileHeight;
    public float tilePaddingX;
    public float tileSpacing;
    public float lineSpacing;
    public final float paragraphSpacing;
    public final float cornerRadius;
    /**
     * Per-axis distance from a tile's rectangle within which a drag point still counts as on that
     * tile.
     */
    public final float hitRadius;
    /**
     * Band at the parent's top and bottom in which dragging scrolls the parent, with a step of up
     * to maxAutoScrollStep.
     */
    public final float autoScrollEdge;
    public final float maxAutoScrollStep;
    public final int tileTextColor;
    public final int selectedTextColor;
    /**
     * A value of -1 never equals a measured width, so it forces onMeasure to lay the tiles out
     * again.
     */
    public int lastMeasuredWidth = -1;
    /**
     * Height from the last layout pass, reused while the width stays the same.
     */
    public int measuredHeight;

    /**
     * Holds segment indices (tile.index), not list positions; highlightedIndices is what onDraw
     * paints and is derived from the segmentation, so it can differ from this set.
     */
    public Set<Integer> selectedIndices = EmptySet.INSTANCE;
    public Set<Integer> highlightedIndices = EmptySet.INSTANCE;

    public Action selectionListener;

    public final int touchSlop;
    public TileTouchState touchState;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    /**
     * List position of the tile under the down point when the drag began; -1 while no drag has
     * started.
     */
    public int dragAnchorPosition;
    public boolean dragSelects;
    /**
     * Selection at drag start; each drag update rebuilds from it, so shrinking the dragged range
     * gives back the tiles' earlier state.
     */
    public Set<Integer> dragBaseSelection;
    public boolean autoScrolling;
    public final TaskRunnable autoScrollRunnable;
    public final TileAccessibilityHelper accessibilityHelper;

    public WordTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // All sizes are converted from dp once here; paragraphSpacing, cornerRadius and the touch
        // distances are final, so the style methods cannot change them.
        minTileHeight = dpToPx(34f);
        tilePaddingX = dpToPx(10f);
        tileSpacing = dpToPx(6f);
        lineSpacing = dpToPx(8f);
        paragraphSpacing = dpToPx(6f);
        cornerRadius = dpToPx(8f);
        hitRadius = dpToPx(28f);
        autoScrollEdge = dpToPx(24f);
        maxAutoScrollStep = dpToPx(14f);

        tileBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tileBackgroundPaint.setColor(context.getColor(R.color.word_tile_background));
        selectedTilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedTilePaint.setColor(context.getColor(R.color.colorPrimary));
        tileTextColor = context.getColor(R.color.popup_title);
        selectedTextColor = context.getColor(android.R.color.white);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        touchState = TileTouchState.NONE;
        dragAnchorPosition = -1;
        dragSelects = true;
        dragBaseSelection = EmptySet.INSTANCE;
        autoScrollRunnable = new TaskRunnable(this, (byte) 24);
        accessibilityHelper = new TileAccessibilityHelper(this);

        setTextSize(16f);
        ViewTooltips.setAccessibilityHelper(this, accessibilityHelper);
    }

    /** Closes the pending tiles into a new wrap unit. */
    public static final void flushLine(ArrayList<WordTile> pending, ArrayList<WordTileLine> lines,
                                       BooleanHolder paragraphStart) {
        // An empty pending list returns without clearing paragraphStart, so a paragraph flag set
        // by a NEWLINE carries over to the next unit that has tiles.
        if (pending.isEmpty()) {
            return;
        }
        // The tiles are copied because pending is cleared next; the first unit never gets the
        // paragraph flag, so no paragraph gap is added above the first row.
        lines.add(new WordTileLine(new ArrayList<>(pending), paragraphStart.value && !lines.isEmpty()));
        paragraphStart.value = false;
        pending.clear();
    }

    /**
     * Re-segment: feed the source text and its {@link WordSegmentation} from the SDK.
     */
    public final void setTextAndSegmentation(String newText, WordSegmentation newSegmentation) {
        segmentation = newSegmentation;

        // Group the segments into wrap units: every word closes a unit together with
        // any punctuation pending before it, while other punctuation that is not an
        // opening bracket or quote sticks to the unit before it. A NEWLINE segment
        // marks the next unit as the start of a new paragraph. The units are then
        // flattened to `tiles` for hit-testing, accessibility and selection.
        ArrayList<WordTileLine> partitioned = new ArrayList<>();
        ArrayList<WordTile> currentLine = new ArrayList<>();
        BooleanHolder lineStart = new BooleanHolder();
        WordTileLine lastLine = null;

        // Counts every segment, whitespace and newlines included, so tile.index is the segment's
        // index in the segmentation, which join and includedSegments take.
        int index = 0;
        for (WordSegment segment : newSegmentation.segments()) {
            int tileIndex = index;
            index++;
            if (tileIndex < 0) {
                ListUtils.throwIndexOverflow();
            }
            switch (segment.getKind()) {
                case WHITESPACE:
                    break;
                case NEWLINE:
                    flushLine(currentLine, partitioned, lineStart);
                    // Set after the flush so that the unit built next, not the one just closed,
                    // starts the new paragraph.
                    lineStart.value = true;
                    // Prevents punctuation after a line break from being appended to a unit of the
                    // previous paragraph.
                    lastLine = null;
                    break;
                default: {
                    // The segment offsets are UTF-16 units, which match Java string indices, so
                    // substring takes them directly.
                    String content = newText.substring(segment.getUtf16Start_pVg5ArA(), segment.getUtf16End_pVg5ArA());
                    WordTile tile = new WordTile(tileIndex, content);
                    if (segment.getKind() != WordSegmentKind.PUNCTUATION) {
                        currentLine.add(tile);
                        // The closed unit is kept so that following closing punctuation can join
                        // it; any opener already pending becomes part of this unit.
                        lastLine = new WordTileLine(new ArrayList<>(currentLine), lineStart.value && !partitioned.isEmpty());
                        partitioned.add(lastLine);
                        lineStart.value = false;
                        currentLine.clear();
                        break;
                    }
                    String openers = "（「『《〈【〔［｛([{“‘";
                    boolean isOpener = StringUtils.containsChar(openers, StringUtils.firstChar(content));
                    // Only joins the previous unit when nothing is pending. For "Hi, (there)",
                    // segmented as Hi , ( there ), the units are [Hi ,] and [( there )].
                    if (!isOpener && lastLine != null && currentLine.isEmpty()) {
                        lastLine.items.add(tile);
                        break;
                    }
                    // Openers, and punctuation with no earlier unit or with tiles already pending,
                    // wait here for the next word.
                    currentLine.add(tile);
                    break;
                }
            }
        }
        // Flushes punctuation still pending at the end, for example a trailing opener, as a unit
        // of its own.
        flushLine(currentLine, partitioned, lineStart);

        this.lines = partitioned;
        ArrayList<WordTile> flattened = new ArrayList<>();
        // Units come in segment order, so the flattened list keeps reading order.
        for (WordTileLine line : partitioned) {
            CollectionUtilsKt.addAll(line.items, flattened);
        }
        this.tiles = flattened;
        int position = 0;
        for (WordTile tile : flattened) {
            int valueStartIndex = position;
            position++;
            if (valueStartIndex < 0) {
                ListUtils.throwIndexOverflow();
            }
            tile.position = valueStartIndex;
        }

        // The old indices refer to the previous segmentation, so the selection is cleared;
        // setSelected returns early if the selection and highlight are already empty.
        setSelected(EmptySet.INSTANCE);
        // Forces onMeasure to rebuild the bounds for the new tiles even if the width is unchanged.
        lastMeasuredWidth = -1;
        requestLayout();
    }

    /** Returns the text covered by the current selection. */
    public final String getSelectedText() {
        String text;
        WordSegmentation selection = segmentation;
        if (selection == null) {
            text = null;
        } else if (selectedIndices.isEmpty()) {
            text = null;
        } else {
            // The TreeSet sorts the indices in ascending order, so join receives the segment ids
            // in text order.
            Iterable sortedIndices = new TreeSet<>(selectedIndices);
            ArrayList<UnsignedInt> segmentIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedIndices, 10));
            for (Number number : (Iterable<Number>) sortedIndices) {
                segmentIds.add(new UnsignedInt(number.intValue()));
            }
            text = selection.join(segmentIds);
        }
        // Returns an empty string rather than null when there is no segmentation, no selection, or
        // join yields null.
        return text != null ? text : "";
    }

    /** Whether any tile is selected. */
    public final boolean getHasSelection() {
        return !selectedIndices.isEmpty();
    }

    public final Action getOnSelectionChanged() {
        return selectionListener;
    }

    /**
     * Clears the selection if there is one, otherwise selects every tile.
     */
    public final void toggleSelectAll() {
        Set<Integer> newSelection;
        if (getHasSelection()) {
            newSelection = EmptySet.INSTANCE;
        } else {
            HashSet<Integer> allIndices = new HashSet<>();
            // Collects only tile indices, so the "all" selection never holds whitespace or newline
            // segments.
            for (WordTile tile : tiles) {
                allIndices.add(tile.index);
            }
            newSelection = allIndices;
        }
        setSelected(newSelection);
    }

    public final void setOnSelectionChanged(Action listener) {
        selectionListener = listener;
    }

    public final void applyCompactStyle() {
        minTileHeight = dpToPx(24f);
        tilePaddingX = dpToPx(6f);
        tileSpacing = dpToPx(4f);
        lineSpacing = dpToPx(6f);
        int color = getContext().getColor(R.color.list_item_background);
        tileBackgroundPaint.setColor(color);
        // setTextSize resets lastMeasuredWidth and requests layout, so the new height, padding and
        // spacing take effect.
        setTextSize(12f);
    }

    public final void applyRelaxedStyle() {
        // Padding and spacing are left as they are, so calling this after applyCompactStyle keeps
        // the compact padding and spacing.
        minTileHeight = dpToPx(30f);
        int color = getContext().getColor(R.color.list_item_background);
        tileBackgroundPaint.setColor(color);
        setTextSize(15f);
    }

    private void setSelected(Set<Integer> newSelection) {
        Set<Integer> newHighlighted;
        // Returns early only when the set is unchanged and the highlight's emptiness matches the
        // selection's, so repeating the same set still repairs a stale highlight.
        if (EqualityUtils.areEqual(newSelection, selectedIndices) && !highlightedIndices.isEmpty() == !newSelection.isEmpty()) {
            return;
        }
        selectedIndices = newSelection;
        WordSegmentation selection = segmentation;
        if (selection == null) {
            newHighlighted = null;
        } else if (newSelection.isEmpty()) {
            newHighlighted = null;
        } else {
            Iterable sortedIndices = CollectionUtils.asIterable(newSelection);
            ArrayList<UnsignedInt> segmentIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedIndices, 10));
            for (Number number : (Iterable<Number>) sortedIndices) {
                segmentIds.add(new UnsignedInt(number.intValue()));
            }
            // The segmentation decides what is drawn from the raw selection; a null result is
            // treated as no highlight.
            Iterable included = selection.includedSegments(segmentIds);
            if (included == null) {
                newHighlighted = null;
            } else {
                HashSet<Integer> spans = new HashSet<>();
                for (UnsignedInt segmentId : (Iterable<UnsignedInt>) included) {
                    spans.add(segmentId.value);
                }
                newHighlighted = spans;
            }
        }
        // Falls back to an empty set so onDraw's contains call never sees null.
        highlightedIndices = newHighlighted != null ? newHighlighted : EmptySet.INSTANCE;
        invalidate();

        // Tell accessibility services that the tile content changed.
        TileAccessibilityHelper a11y = accessibilityHelper;
        View view = a11y.host;
        // The event is only built when accessibility is enabled and the view has a parent to send
        // it through.
        if (a11y.manager.isEnabled()) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                AccessibilityEvent event = a11y.createEvent(-1, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
                parent.requestSendAccessibilityEvent(view, event);
            }
        }

        // The listener runs last, after the new state is stored, so getSelectedText and
        // getHasSelection already reflect the change.
        Action onChanged = selectionListener;
        if (onChanged != null) {
            onChanged.onChanged();
        }
    }

    private void setTextSize(float sp) {
        // SP units scale with the user's font size setting; the new size changes tile widths, so
        // layout is forced.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        textPaint.setTextSize(size);
        lastMeasuredWidth = -1;
        requestLayout();
    }

    /**
     * Scroll step for the parent while dragging near its top or bottom edge,
     * growing towards the edge; 0 if the parent can't scroll that way.
     */
    public final int computeAutoScrollDelta() {
        ViewParent parent = getParent();
        View scroller;
        if (parent instanceof View) {
            scroller = (View) parent;
        } else {
            scroller = null;
        }
        if (scroller != null) {
            // Subtracts the parent's scroll offset from the pointer's y in this view.
            float y = lastY - scroller.getScrollY();
            float edge = autoScrollEdge;
            float maxStep = maxAutoScrollStep;
            float delta;
            if (y < edge) {
                // With a 24 px edge and a 14 px step, y = 6 gives (24 - 6) / 24 = 0.75, so -10.5;
                // above the top the factor is capped at 1, giving -14.
                delta = Math.min(1.0f, (edge - y) / edge) * -maxStep;
            } else if (!(y > scroller.getHeight() - edge)) {
                delta = 0.0f;
            } else {
                delta = Math.min(1.0f, (y - scroller.getHeight() + edge) / edge) * maxStep;
            }
            // The cast truncates toward zero, so a step under one pixel becomes 0 and nothing
            // scrolls.
            int step = (int) delta;
            if (step != 0 && scroller.canScrollVertically(step)) {
                return step;
            }
        }
        return 0;
    }

    /**
     * Applies the drag from its anchor tile to the tile under the pointer,
     * selecting or deselecting the whole range on top of the selection the drag started with.
     */
    public final void updateDragSelection() {
        // If no tile is near the pointer, the selection stays as the last update left it.
        WordTile tile = findTileNear(lastX, lastY, hitRadius);
        if (tile != null) {
            int position = tile.position;
            // The range spans the anchor and current positions inclusively in either direction;
            // dragging from position 5 back to 2 covers 2 to 5.
            int current = Math.min(dragAnchorPosition, position);
            IntRange2 range = new IntRange2(current, Math.max(dragAnchorPosition, position), 1);
            Set<Integer> updated = CollectionUtils.toMutableSet(dragBaseSelection);
            int last = range.last;
            if (current <= last) {
                while (true) {
                    if (dragSelects) {
                        updated.add(tiles.get(current).index);
                    } else {
                        updated.remove(tiles.get(current).index);
                    }
                    if (current == last) {
                        break;
                    }
                    current++;
                }
            }
            // Skips setSelected while the pointer stays over the same range, so the listener does
            // not fire on every move.
            if (!updated.equals(selectedIndices)) {
                setSelected(updated);
                if (DebugFlags.enabled) {
                    SelectionEvents.dispatch(this, EventTracker.DEFAULT);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; the height always comes from the tile layout.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (width != lastMeasuredWidth) {
            lastMeasuredWidth = width;
            float left = getPaddingLeft();
            // Holds the content width, not a right edge, so the row's right limit is left + right.
            float right = width - getPaddingLeft() - getPaddingRight();
            float x = left;
            float y = getPaddingTop();

            int lineIndex = 0;
            for (WordTileLine line : lines) {
                int currentLineIndex = lineIndex;
                lineIndex++;
                if (currentLineIndex < 0) {
                    ListUtils.throwIndexOverflow();
                }
                ArrayList<WordTile> lineTiles = line.items;

                // Reset labels that a previous pass may have ellipsized.
                for (WordTile it : lineTiles) {
                    // Labels go back to the full text before measuring, so a wider view can undo
                    // an earlier ellipsis.
                    it.label = it.text;
                }

                double total = 0.0;
                for (WordTile it : lineTiles) {
                    total += measureTileWidth(it);
                }
                // For tiles 40 and 50 wide with 6 spacing the unit is 96 wide.
                float lineWidth = tileSpacing * (lineTiles.size() - 1) + (float) total;

                // If a unit is wider than the view, ellipsize its widest word in the
                // middle so the unit fits.
                if (lineWidth > right) {
                    WordTile widest = null;
                    for (WordTile it : lineTiles) {
                        // Ties keep the earlier tile, since only a strictly wider tile replaces
                        // it.
                        if (widest == null || Float.compare(measureTileWidth(widest), measureTileWidth(it)) < 0) {
                            widest = it;
                        }
                    }

                    if (widest != null) {
                        float widthWithoutWidest = lineWidth - measureTileWidth(widest);
                        float maxWidestWidth = right - widthWithoutWidest;
                        // With content 300, unit 340 and widest 120, the others take 220, the
                        // widest tile may be 80 and its text 80 - 2 * 10 = 60.
                        float textMaxWidth = maxWidestWidth - tilePaddingX * 2.0f;
                        CharSequence ellipsized = TextUtils.ellipsize(widest.text, textPaint, Math.max(textMaxWidth, 0f), TextUtils.TruncateAt.MIDDLE);
                        widest.label = ellipsized;
                    }

                    // Counting the unit as the full content width makes it wrap whenever the row
                    // already has tiles.
                    lineWidth = right;
                }

                // The first unit starts at the top left with no paragraph gap and no wrap check.
                if (currentLineIndex > 0) {
                    if (line.newParagraph) {
                        // A paragraph always starts a new row and adds paragraphSpacing on top of
                        // the usual line gap.
                        y += minTileHeight + lineSpacing + paragraphSpacing;
                        x = left;
                    } else if (x > left) {
                        // Wrap when the unit would run past the right edge.
                        if (lineWidth + x > left + right) {
                            y += minTileHeight + lineSpacing;
                            x = left;
                        }
                    }
                }
                // Each tile gets tileSpacing after it, so the next unit on the row starts one
                // spacing to the right.
                for (WordTile tile : lineTiles) {
                    float w = measureTileWidth(tile);
                    tile.bounds.set(x, y, x + w, minTileHeight + y);
                    x += w + tileSpacing;
                }
            }

            // y is the top of the last row here, so one row height is added; with no units the
            // height is just the top and bottom padding.
            if (!lines.isEmpty()) {
                y += minTileHeight;
            }
            int intrinsicHeight = (int) y;
            measuredHeight = getPaddingBottom() + intrinsicHeight;
        }

        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        for (WordTile tile : tiles) {
            RectF rect = tile.bounds;
            // Uses the derived highlight, not selectedIndices, to choose colours.
            boolean isSelected = highlightedIndices.contains(tile.index);

            Paint paint = isSelected ? selectedTilePaint : tileBackgroundPaint;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

            textPaint.setColor(isSelected ? selectedTextColor : tileTextColor);
            // Half the label width, used to centre the text horizontally in the tile.
            float textStart = textPaint.measureText(tile.label, 0, tile.label.length()) / 2f;
            // Ascent is negative, so with ascent -15 and descent 4 the sum is -11 and the baseline
            // sits 5.5 below the centre, centring the glyphs vertically.
            float textHeight = textPaint.descent() + textPaint.ascent();
            canvas.drawText(tile.label, 0, tile.label.length(), rect.centerX() - textStart, rect.centerY() - textHeight / 2f, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        TileTouchState pending = TileTouchState.PENDING;
        if (action != MotionEvent.ACTION_DOWN) {
            TileTouchState none = TileTouchState.NONE;
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    // A cancelled gesture only resets the state; a selection made by the drag is
                    // kept.
                    if (action == MotionEvent.ACTION_CANCEL) {
                        touchState = none;
                        return true;
                    }
                } else {
                    lastX = event.getX();
                    lastY = event.getY();
                    TileTouchState drag = TileTouchState.DRAG;
                    // The tap-or-drag decision is made once, while the gesture is still pending.
                    if (touchState == pending) {
                        float dx = Math.abs(event.getX() - downX);
                        float dy = Math.abs(event.getY() - downY);
                        float slop = touchSlop;
                        // A mostly horizontal move starts a drag selection; a vertical one is left to scrolling.
                        if (dx > slop && dx > dy) {
                            // The anchor is found at the down point, not where the pointer is now,
                            // so the drag begins on the tile first touched.
                            WordTile tile = findTileNear(downX, downY, hitRadius);
                            if (tile == null) {
                                touchState = none;
                            } else {
                                touchState = drag;
                                ViewParent parent = getParent();
                                if (parent != null) {
                                    // Stops a scrolling parent from taking over the gesture once a
                                    // drag selection has started.
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                                dragAnchorPosition = tile.position;
                                dragBaseSelection = selectedIndices;
                                // Starting on an unselected tile makes the drag select; starting
                                // on a selected one makes it deselect.
                                dragSelects = !dragBaseSelection.contains(tile.index);
                                updateDragSelection();
                            }
                        } else if (dy > slop) {
                            touchState = none;
                        }
                    }
                    if (touchState == drag) {
                        updateDragSelection();
                        // The flag keeps the scroll task from being posted again on each move
                        // while it is running.
                        if (!autoScrolling && computeAutoScrollDelta() != 0) {
                            autoScrolling = true;
                            postOnAnimation(autoScrollRunnable);
                        }
                    }
                }
                return true;
            }
            if (touchState == pending) {
                // A tap hits tiles within half the combined line and paragraph gap plus a pixel,
                // so taps in the gaps between rows still land on the nearest tile.
                WordTile tile = findTileNear(event.getX(), event.getY(), (lineSpacing + paragraphSpacing) / 2.0f + 1.0f);
                if (tile != null) {
                    toggleTile(tile);
                }
                // performClick runs for any tap, even one that hits no tile.
                super.performClick();
            }
            touchState = none;
            return true;
        }
        // Down stores the start point and returns true so the view gets the rest of the gesture.
        downX = event.getX();
        downY = event.getY();
        touchState = pending;
        return true;
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent event) {
        // The accessibility helper handles hover first, so touch exploration can reach single
        // tiles.
        return accessibilityHelper.dispatchHover(event) || super.dispatchHoverEvent(event);
    }

    public final WordTile findTileNear(float x, float y, float radius) {
        WordTile nearest = null;
        float bestDistance = Float.MAX_VALUE;
        for (WordTile tile : tiles) {
            RectF bounds = tile.bounds;
            // Horizontal distance from the point to the rectangle, 0 when the point lies within
            // its horizontal span.
            float dx = Math.max(Math.max(bounds.left - x, x - bounds.right), 0f);
            float dy = Math.max(Math.max(bounds.top - y, y - bounds.bottom), 0f);

            // The radius is checked per axis, so the accepted area is a square around the
            // rectangle, not a circle.
            if (dx > radius || dy > radius) continue;

            // Squared distance is enough for comparing; ties and overlapping hits keep the earlier
            // tile in the list.
            float distance = dy * dy + dx * dx;
            if (distance < bestDistance) {
                bestDistance = distance;
                nearest = tile;
            }
        }
        return nearest;
    }

    public final float measureTileWidth(WordTile tile) {
        CharSequence label = tile.label;
        // A 20 px label with 10 px padding gives 40 px; a 7 px label gives 27 px, raised to
        // minTileHeight so short words get at least square tiles.
        return Math.max(tilePaddingX * 2.0f + textPaint.measureText(label, 0, label.length()), minTileHeight);
    }

    public final void toggleTile(WordTile tile) {
        // Kotlin's plus and minus return new sets, so selectedIndices stays unchanged until
        // setSelected compares the new set with it.
        Set<Integer> updatedSelection = selectedIndices.contains(tile.index)
                ? SetsKt.minus(selectedIndices, tile.index)
                : SetsKt.plus(selectedIndices, tile.index);

        setSelected(updatedSelection);
        if (DebugFlags.enabled) {
            SelectionEvents.dispatch(this, EventTracker.DEFAULT);
        }
    }

    public final float dpToPx(float dp) {
        // Converts using the display density; for example, 8 dp is 8 px at density 1 and 24 px at
        // density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
