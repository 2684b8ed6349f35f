/*
 * A FrameLayout that previews a clip's text as a RecyclerView list of pieces, with an optional
 * message row above the list and a centered progress bar and unreadable panel drawn over it.
 * setContent stores the text and its BitmapSource, and render, once the view is attached, builds a
 * fresh coroutine scope, shows the progress bar, empties the list and launches the loading
 * coroutine. showState takes a DocumentState, hides the progress bar and sets up one of four
 * layouts, passing list filling to launchAfterRender. splitIntoChunks cuts formatted text into
 * ranges, and buildSpans turns those ranges into one styled piece each. Detaching cancels the
 * scope, and launchAfterRender then launches nothing until the next render.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.SupervisorKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.ClipTextKind;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipDocumentView$list$1$1;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ClipDocumentPreview extends FrameLayout {
    public static final Companion Companion = new Companion();


    /**
     * Text size multipliers for heading levels 1 to 6, read at index level - 1 in buildSpans.
     * Levels 5 and 6 stay at normal size.
     */
    public static final List HEADING_SCALES = CollectionsKt.listOf(new Float[]{Float.valueOf(1.5f), Float.valueOf(1.3f), Float.valueOf(1.15f), Float.valueOf(1.05f), Float.valueOf(1.0f), Float.valueOf(1.0f)});
    /**
     * Its list and extra are replaced as a whole and followed by notifyDataSetChanged whenever a
     * render or an empty state clears the view.
     */
    public final ReorderAdapter adapter;
    /**
     * Receives null whenever no mode choice applies, meaning while loading and in the office,
     * no-text and unreadable states. It receives the current markdownMode when a text state has a
     * rendered form.
     */
    public Function1 onMarkdownModeChanged;
    public final float density;
    public Function0 onOpenWith;
    public Function0 onUnreadable;
    /**
     * Scope for all work of the current render. It is replaced on each render, and on detach it is
     * cancelled and set to null. While it is null, launchAfterRender launches nothing.
     */
    public CoroutineScope scope;
    /**
     * Most recent job from launchAfterRender. It is cancelled before the next one starts and when
     * the NoText or Unreadable state is shown.
     */
    public Job job;
    /**
     * Set only by setContent, together with text. render does nothing until both are non-null.
     */
    public BitmapSource content;
    public final RecyclerView recyclerView;
    public final LinearLayout messageRow;
    public final TextView messageText;
    public final TextView openWithText;
    public String text;
    public final ProgressBar progressBar;
    public final TextView unreadableText;
    public final MaterialButton openWithButton;
    public final LinearLayout unreadableLayout;
    /**
     * Starts as MarkdownMode.DEFAULT and is reset to it on every setContent. showText draws the
     * rendered form only when this is FORMATTED.
     */
    public MarkdownMode markdownMode;
    /**
     * Null means the current content still needs a render. setContent resets it to null, and
     * onAttachedToWindow renders only while it is null.
     */
    public DocumentState state;
    public final int primaryTextColor;
    public final int secondaryTextColor;
    public final int navigationTintColor;
    public final int selectedBackgroundColor;
    public final int quoteColor;

    public ClipDocumentPreview(Context context) {
        super(context);
        // density is assigned first because the dpToPx calls later in this constructor multiply by
        // it.
        this.density = getResources().getDisplayMetrics().density;
        MarkdownMode.Companion.getClass();
        this.markdownMode = MarkdownMode.DEFAULT;
        this.primaryTextColor = context.getColor(R.color.primary_text);
        this.secondaryTextColor = context.getColor(R.color.secondary_text);
        this.navigationTintColor = context.getColor(R.color.navigation_tint);
        this.selectedBackgroundColor = context.getColor(R.color.collection_background_selected);
        // Keeps the RGB of the secondary text color and replaces its alpha with 0x66, which gives
        // a translucent quote bar. For example, 0xFF757575 becomes 0x66757575.
        this.quoteColor = 0x66000000 | (0x00FFFFFF & this.secondaryTextColor);
        TextView messageText = new TextView(context);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        messageText.setTextColor(this.secondaryTextColor);
        messageText.setMaxLines(2);
        this.messageText = messageText; // textSize 13sp, textColor secondary_text
        TextView openWithText = new TextView(context);
        openWithText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        openWithText.setTextColor(this.navigationTintColor);
        openWithText.setGravity(Gravity.CENTER);
        openWithText.setMinHeight(this.dpToPx(44.0f));
        openWithText.setPadding(this.dpToPx(12.0f), 0, this.dpToPx(12.0f), 0); // textSize 15sp, textColor navigation_tint, center, min height 44dp
        TypedValue tv = new TypedValue();
        // Resolves the theme's selectableItemBackground attribute to a drawable id, so the text
        // link shows the standard pressed feedback. Passing true follows attribute references to
        // the final resource.
        this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
        openWithText.setBackground(this.getContext().getDrawable(tv.resourceId));
        openWithText.setClickable(true);
        openWithText.setFocusable(true);
        this.openWithText = openWithText;
        LinearLayout messageRow = new LinearLayout(context);
        // The row stays hidden until a state shows it.
        messageRow.setOrientation(LinearLayout.HORIZONTAL);
        messageRow.setGravity(Gravity.CENTER_VERTICAL);
        messageRow.setPadding(this.dpToPx(16.0f), this.dpToPx(4.0f), this.dpToPx(4.0f), this.dpToPx(4.0f));
        // Width 0 with weight 1 lets the message take all the width left over after the open-with
        // text, whose width wraps its content.
        messageRow.addView(messageText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        messageRow.addView(openWithText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        messageRow.setVisibility(View.GONE);
        this.messageRow = messageRow; // Message row: message on the left, "Open with" text button on the right.
        ReorderAdapter adapter = new ReorderAdapter(this);
        RecyclerView recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutManager(new ClipDocumentView$list$1$1(context));
        recyclerView.setAdapter(adapter);
        // Without an item animator, replacing the whole list through notifyDataSetChanged does not
        // animate.
        recyclerView.setItemAnimator(null);
        // With clipToPadding off, items scroll through the padding instead of being cut off at its
        // edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(this.dpToPx(16.0f), this.dpToPx(8.0f), this.dpToPx(16.0f), this.dpToPx(24.0f));
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        this.progressBar = progressBar;
        TextView unreadableText = new TextView(context);
        unreadableText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        unreadableText.setTextColor(this.secondaryTextColor);
        unreadableText.setGravity(Gravity.CENTER);
        this.unreadableText = unreadableText; // textSize 15sp, textColor secondary_text, center
        // The layout is inflated without a parent and then cast, so its root must be a
        // MaterialButton or this throws ClassCastException.
        MaterialButton openWithButton = (MaterialButton) View.inflate(context, R.layout.view_clip_detail_file_open_button, null);
        openWithButton.setText(R.string.open_with);
        openWithButton.setIconResource(R.drawable.ic_action_open);
        openWithButton.setOnClickListener(new OpenWithClickListener(this, (byte) 0)); // Button with the "open with" label.
        this.openWithButton = openWithButton;
        LinearLayout unreadableLayout = new LinearLayout(context);
        unreadableLayout.setOrientation(LinearLayout.VERTICAL);
        unreadableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        unreadableLayout.setPadding(this.dpToPx(24.0f), this.dpToPx(24.0f), this.dpToPx(24.0f), this.dpToPx(24.0f));
        unreadableLayout.addView(unreadableText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = this.dpToPx(20.0f);
        unreadableLayout.addView(openWithButton, buttonParams);
        // Stays hidden until the NoText state shows it.
        unreadableLayout.setVisibility(View.GONE);
        this.unreadableLayout = unreadableLayout; // Unreadable state
        LinearLayout contentColumn = new LinearLayout(context);
        contentColumn.setOrientation(LinearLayout.VERTICAL);
        contentColumn.addView(messageRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)); // Message row above the list; the list takes the remaining height.
        contentColumn.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        this.addView(contentColumn, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The progress bar and the unreadable panel are added after the content column, so the
        // FrameLayout draws them above it, centered.
        this.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.addView(unreadableLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Returns [start, end) ranges over the text, each with its final newline dropped. Example:
     * 10000 chars whose only newline is at 5000. The first pass scans forward from 4000 and cuts
     * at 5001. The second pass finds no newline in 9001..9999 or back down to 5001, so it takes
     * the rest. That gives (0,5001) and (5001,10000), trimmed to (0,5000) and (5001,10000).
     */
    public static ArrayList splitIntoChunks(String text) {
        Iterable chunkRanges; // Splits the text into ranges of up to 8000 chars, preferring to cut after a line break.
        if (text.isEmpty()) {
            // Empty text still yields one empty range (0, 0), so callers always get at least one
            // chunk.
            chunkRanges = CollectionsKt.listOf(new Pair2(0, 0));
        } else {
            int length = text.length();
            ArrayList ranges = new ArrayList((length / 4000) + 1);
            int start = 0;
            while (start < length) {
                // A tail of 4000 chars or fewer becomes the last range unchanged.
                boolean hasRemaining = (length - start) > 4000;
                if (!hasRemaining) {
                    Integer first     = start;
                    Integer second = length;
                    ranges.add(new Pair2(first, second));
                    break;
                }
                int target = start + 4000;
                int searchLimit = start + 8000;
                int limit = Math.min(length, searchLimit);
                int cut;
                // Scans forward from the 4000-char point for a newline, stopping at the 8000-char
                // limit or at the end of the text.
                for (cut = target; cut < limit && text.charAt(cut) != '\n'; cut++) {
                }
                if (cut < limit) {
                    // Cuts just after the newline, so the newline ends this chunk.
                    cut++;
                } else {
                    int newline = -1;
                    // With no newline ahead, scans back from the target to start. If that also
                    // fails, the chunk is a hard cut at 8000 chars or at the end of the text.
                    for (cut = target; cut >= start; cut--) {
                        if (text.charAt(cut) == '\n') {
                            newline = cut;
                            break;
                        }
                    }
                    if (newline >= start) {
                        cut = newline + 1;
                    } else {
                        cut = Math.min(length, searchLimit);
                    }
                }
                // Steps back one when the cut would fall between a high surrogate and its low
                // surrogate, so a supplementary character is never split. The cut > start + 1 test
                // keeps the range non-empty after the step back.
                if (cut < length && cut > (start + 1) && Character.isHighSurrogate(text.charAt(cut - 1))) {
                    cut--;
                }
                ranges.add(new Pair2(start, cut));
                start = cut;
            }
            chunkRanges = ranges;
        }
        ArrayList trimmedRanges = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkRanges, 10));
        Iterator itr = chunkRanges.iterator();
        while (itr.hasNext()) {
            Pair2 range = (Pair2) itr.next();
            int chunkStart = ((Number)range.first).intValue();
            int chunkEnd = ((Number)range.second).intValue();
            Integer first    = chunkStart;
            // Drops one trailing newline from each range. That newline then belongs to no chunk,
            // which is why the next range starts one past the previous end.
            if (chunkEnd > chunkStart && text.charAt(chunkEnd - 1) == '\n') {
                --chunkEnd;
            }
            Integer second    = chunkEnd;
            Pair2 trimmedRange = new Pair2(first, second);
            trimmedRanges.add(trimmedRange);
        }
        return trimmedRanges;
    }

    /**
     * Rounds to the nearest pixel and clamps at 0. At density 2.625, 16dp is 42 px, and 44dp
     * rounds 115.5 up to 116.
     */
    public final int dpToPx(float dp) {
        return Math.max(0, MathKt.roundToInt(dp * this.density));
    }

    /**
     * Stores the new inputs, clears state and resets markdownMode to DEFAULT. It renders now if
     * attached; otherwise onAttachedToWindow renders later because state is null. Both arguments
     * must be non-null, since getClass on null throws NullPointerException.
     */
    public final void setContent(String text, BitmapSource content) {
        text.getClass();
        content.getClass();
        this.text = text;
        this.content = content;
        this.state = null;
        MarkdownMode.Companion.getClass();
        this.markdownMode = MarkdownMode.DEFAULT;
        if (this.isAttachedToWindow()) {
            this.render();
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Content set while detached is rendered here because setContent left state null.
        if (this.state == null) {
            this.render();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScope scope = this.scope;
        if (scope != null) {
            // Cancelling the scope cancels every coroutine launched in it, including job. Clearing
            // the field makes launchAfterRender a no-op until the next render.
            CoroutineScopeKt.cancel(scope, null);
        }

        this.scope = null;
    }

    /**
     * Stores the mode and redraws through showText only when the current state is a text value
     * with a rendered form. In any other state the new mode waits for the next showText. Setting
     * the same mode again does nothing, and the listener is not called here.
     */
    public final void setMarkdownMode(MarkdownMode mode) {
        mode.getClass();
        if (mode != this.markdownMode) {
            this.markdownMode = mode;
            DocumentState prev = this.state;
            ClipTextValue text = prev instanceof ClipTextValue ? (ClipTextValue)prev : null;
            if (text != null && text.rendered != null) {
                this.showText(text);
            }

        }
    }

    public final Function1 getOnMarkdownModeChanged() {
        return this.onMarkdownModeChanged;
    }

    public final Function0 getOnOpenWith() {
        return this.onOpenWith;
    }

    public final Function0 getOnUnreadable() {
        return this.onUnreadable;
    }

    public final void setOnMarkdownModeChanged(Function1 handler) {
        this.onMarkdownModeChanged = handler;
    }

    /**
     * onUnreadable is called from showState when the state is Unreadable.
     */
    public final void setOnUnreadable(Function0 handler) {
        this.onUnreadable = handler;
    }

    public final void setOnOpenWith(Function0 handler) {
        this.onOpenWith = handler;
    }

    /**
     * Starts loading the current text and content from scratch. It does nothing unless setContent
     * has supplied both.
     */
    public final void render() {
        String text = this.text;
        if (text != null) {
            BitmapSource content = this.content;
            if (content != null) {
                CoroutineScope scope = this.scope;
                if (scope != null) {
                    // The old scope is cancelled first, so work from an earlier render cannot
                    // reach this view once the new render begins.
                    CoroutineScopeKt.cancel(scope, null);
                }

                // A SupervisorJob keeps one failed child from cancelling the whole scope.
                // Main.immediate runs launched code on the main thread, and runs it at once when
                // already on that thread.
                CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
                CoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(dispatcher));
                this.scope = scope;
                // In the loading layout only the progress bar shows, the listener receives null
                // and the list is emptied.
                this.progressBar.setVisibility(View.VISIBLE);
                this.unreadableLayout.setVisibility(View.GONE);
                this.messageRow.setVisibility(View.GONE);
                Function1 modeListener = this.onMarkdownModeChanged;
                if (modeListener != null) {
                    modeListener.invoke(null);
                }

                this.adapter.list = EmptyList.INSTANCE;
                this.adapter.extra = null;
                this.adapter.notifyDataSetChanged();
                // The load coroutine gets the text and content. It is not stored in job, so
                // launchAfterRender does not cancel it; only cancelling the scope does.
                CoroutineLauncher.launch(scope, null, null, new ClipActionCoroutine2(this, text, content, null, (byte) 19), 3);
            }
        }
    }

    /**
     * Any DocumentState outside the four handled kinds goes to Unreachable.fail. The progress bar
     * is hidden first for every kind.
     */
    public final void showState(DocumentState state) {
        this.progressBar.setVisibility(View.GONE);
        TextView openWith;
        if (state instanceof ClipTextValue) {
            this.messageRow.setVisibility(View.GONE);
            ClipTextValue textState = (ClipTextValue)state;
            this.showText(textState);
            Function1 modeListener = this.onMarkdownModeChanged;
            if (modeListener != null) {
                // The listener gets the current mode only when a rendered form exists to switch
                // to; plain-only text reports null.
                modeListener.invoke(textState.rendered != null ? this.markdownMode : null);
            }
        } else {
            Integer message;
            if (state instanceof OfficeDocument) {
                Function1 modeListener = this.onMarkdownModeChanged;
                if (modeListener != null) {
                    modeListener.invoke(null);
                }

                this.messageRow.setVisibility(View.VISIBLE);
                this.messageText.setText(R.string.clip_document_simplified_preview);
                openWith = this.openWithText;
                openWith.setText(R.string.open_with);
                int visibility;
                // The open-with link shows only if an onOpenWith handler is set at this moment. A
                // handler set later stays hidden until a state is shown again.
                if (this.onOpenWith != null) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                openWith.setVisibility(visibility);
                this.openWithText.setOnClickListener(new OpenWithClickListener(this, (byte) 1));
                // Truncated office content passes the truncated-office message with the launch;
                // otherwise the message is null.
                if (((OfficeDocument)state).truncated) {
                    message = R.string.clip_document_truncated_office;
                } else {
                    message = null;
                }

                // Office content is drawn through launchAfterRender, which cancels any earlier
                // list job first.
                this.launchAfterRender(message, new UiActionTask(this, state, (byte) 20));
            } else if (Intrinsics.areEqual(state, NoText.INSTANCE)) {
                Function1 modeListener = this.onMarkdownModeChanged;
                if (modeListener != null) {
                    modeListener.invoke(null);
                }

                this.messageRow.setVisibility(View.GONE);
                Job currentJob = this.job;
                if (currentJob != null) {
                    // The pending list job is cancelled before the adapter is emptied, so it
                    // cannot refill the list under the no-text panel.
                    currentJob.cancel((CancellationException) null);
                }

                this.adapter.list = EmptyList.INSTANCE;
                this.adapter.extra = null;
                this.adapter.notifyDataSetChanged();
                this.unreadableText.setText(R.string.clip_document_no_text);
                int visibility;
                // The no-text panel always shows, but its open-with button shows only when
                // onOpenWith is set.
                if (this.onOpenWith != null) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                this.openWithButton.setVisibility(visibility);
                this.unreadableLayout.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(state, Unreadable.INSTANCE)) {
                Function1 modeListener = this.onMarkdownModeChanged;
                if (modeListener != null) {
                    modeListener.invoke(null);
                }

                this.messageRow.setVisibility(View.GONE);
                Job currentJob = this.job;
                if (currentJob != null) {
                    currentJob.cancel((CancellationException) null);
                }

                this.adapter.list = EmptyList.INSTANCE;
                this.adapter.extra = null;
                this.adapter.notifyDataSetChanged();
                // This branch does not change unreadableLayout's visibility. It only empties the
                // list and calls onUnreadable.
                Function0 unreadableListener = this.onUnreadable;
                if (unreadableListener != null) {
                    unreadableListener.invoke();
                }
            } else {
                Unreachable.fail();
            }
        }
    }

    /**
     * Picks what to draw for a text state. The rendered form is used when one exists and
     * markdownMode is FORMATTED. Otherwise the raw text is drawn, with the CloudSyncTask2 flag
     * true only for CODE. A truncated text adds the truncated-text message.
     */
    public final void showText(ClipTextValue text) {
        PendingBitmap formatted = text.rendered;
        Integer message;
        if (text.truncated) {
            message = R.string.clip_document_truncated_text;
        } else {
            message = null;
        }

        if (formatted != null && this.markdownMode == MarkdownMode.FORMATTED) {
            this.launchAfterRender(message, new UiActionTask(this, formatted, (byte) 21));
        } else {
            // For example, a CODE text with no rendered form uses CloudSyncTask2 with true in
            // every mode.
            switch (text.kind) {
                case PLAIN:
                case MARKDOWN:
                    this.launchAfterRender(message, new CloudSyncTask2(this, text, false));
                    break;
                case CODE:
                    this.launchAfterRender(message, new CloudSyncTask2(this, text, true));
                    break;
                default:
                    Unreachable.fail();
            }

        }
    }

    // Builds one spanned piece per chunk; spans that run past a chunk's end carry over to the next chunk.
    public final ArrayList buildSpans(PendingBitmap formatted) {
        // Spans are sorted first because the nextSpan index below only moves forward, taking spans
        // while their start lies before the chunk end. This relies on the sort putting starts in
        // ascending order.
        List sortedSpans = CollectionsKt.sortedWith(formatted.spans, new EventSortKey((byte) 11));
        String source = formatted.text;
        ArrayList ranges = splitIntoChunks(source);
        ArrayList pieces = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        Iterator rangeIterator = ranges.iterator();
        int nextSpan = 0;
        // Holds the spans from the previous chunk whose end lies past that chunk's end.
        Iterable carried = EmptyList.INSTANCE;
        while (rangeIterator.hasNext()) {
            Object value = rangeIterator.next();
            int start = ((Number)((Pair2)value).first).intValue();
            int end = ((Number)((Pair2)value).second).intValue();
            ArrayList opened = new ArrayList();
            Iterator carriedIterator = carried.iterator();

            while (carriedIterator.hasNext()) {
                Object element = carriedIterator.next();
                StyledRange span = (StyledRange)element;
                // A carried span is kept only if it still ends after this chunk's start. A span
                // that ends inside the gap left by a dropped newline falls out here.
                if (span.end > start) {
                    opened.add(element);
                }
            }

            // Each span joins the first chunk whose end lies past its start. With chunks (0,4000)
            // and (4001,8000), a span starting at 4000 joins the second chunk and is clamped to
            // begin at offset 0.
            while (nextSpan < sortedSpans.size() && ((StyledRange)sortedSpans.get(nextSpan)).start < end) {
                opened.add(sortedSpans.get(nextSpan));
                ++nextSpan;
            }

            ArrayList stillOpen = new ArrayList();
            carried = stillOpen;
            Iterator openedIterator = opened.iterator();

            while (openedIterator.hasNext()) {
                Object element = openedIterator.next();
                StyledRange it = (StyledRange)element;
                // Spans that end past this chunk's end are passed on to the next chunk; the rest
                // finish here.
                if (it.end > end) {
                    stillOpen.add(element);
                }
            }

            // Each piece holds only its own chunk's characters, so span offsets are shifted below.
            String chunk = source.substring(start, end);
            SpannableStringBuilder text = new SpannableStringBuilder(chunk);
            Iterator spanIterator = opened.iterator();

            while (spanIterator.hasNext()) {
                Object element = spanIterator.next();
                StyledRange rng = (StyledRange)element;
                HeadingContract style = rng.style;
                // Offsets become relative to the chunk. For the span above in chunk (4001, 8000)
                // they are -11 and 99. Whatever is left empty after the clamp is skipped by the s <
                // eInd test.
                int startIndex = rng.start - start;
                int endIndex = rng.end - start;
                int len = text.length();
                int margin = this.dpToPx(16.0f);
                // Clamps the span to the chunk. For example, a span (3900, 4600) covers 3900..4000
                // in chunk (0, 4000) and 0..599 in chunk (4001, 8000).
                int s = RangesKt.coerceIn(startIndex, 0, len);
                int eInd = RangesKt.coerceIn(endIndex, 0, len);
                if (s < eInd) {
                    if (style instanceof HeadingLevel) {
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. StyleSpan 1 is
                        // Typeface.BOLD and 2 below is ITALIC, so headings are bold and then
                        // scaled.
                        text.setSpan(new StyleSpan(1), s, eInd, 33);
                        // Heading level 1 maps to index 0, which is 1.5x. Level 0, negative levels
                        // and levels above 6 fall back to 1.0.
                        int levelIndex = ((HeadingLevel)style).level - 1;
                        float scale;
                        if (levelIndex >= 0 && levelIndex < HEADING_SCALES.size()) {
                            scale = ((Number)HEADING_SCALES.get(levelIndex)).floatValue();
                        } else {
                            scale = 1.0F;
                        }

                        text.setSpan(new RelativeSizeSpan(scale), s, eInd, 33);
                    } else if (Intrinsics.areEqual(style, Bold.INSTANCE)) {
                        text.setSpan(new StyleSpan(1), s, eInd, 33);
                    } else if (Intrinsics.areEqual(style, Italic.INSTANCE)) {
                        text.setSpan(new StyleSpan(2), s, eInd, 33);
                    } else if (Intrinsics.areEqual(style, InlineCode.INSTANCE)) {
                        text.setSpan(new TypefaceSpan("monospace"), s, eInd, 33);
                        text.setSpan(new BackgroundColorSpan(this.selectedBackgroundColor), s, eInd, 33);
                    } else if (Intrinsics.areEqual(style, CodeBlock.INSTANCE)) {
                        text.setSpan(new TypefaceSpan("monospace"), s, eInd, 33);
                        text.setSpan(new RelativeSizeSpan(0.9F), s, eInd, 33);
                        text.setSpan(new CodeBlockSpan(this.selectedBackgroundColor), s, eInd, 33);
                    } else if (Intrinsics.areEqual(style, Quote.INSTANCE)) {
                        text.setSpan(new QuoteSpan(this.quoteColor), s, eInd, 33);
                        text.setSpan(new ForegroundColorSpan(this.secondaryTextColor), s, eInd, 33);
                    } else if (style instanceof ListItem) {
                        // The indent grows by 16dp per depth level, so depth 2 at density 2.0
                        // indents 64 px.
                        text.setSpan(new LeadingMarginSpan.Standard(((ListItem)style).depth * margin), s, eInd, 33);
                    } else {
                        // Any style kind not handled above goes to Unreachable.fail.
                        if (!(style instanceof LinkKey)) {
                            Unreachable.fail();
                            return null;
                        }

                        text.setSpan(new UrlLinkSpan(((LinkKey)style).url), s, eInd, 33);
                    }
                }
            }

            // One piece is added per chunk in chunk order, so pieces line up index for index with
            // the ranges from splitIntoChunks.
            pieces.add(new TextPiece((CharSequence)text, false));
        }

        return pieces;
    }

    /**
     * Does nothing while scope is null, which is before the first render or after a detach. The
     * previous job is cancelled before the new one is stored in job.
     */
    public final void launchAfterRender(Integer message, Function0 action) {
        CoroutineScope scope = this.scope;
        if (scope != null) {
            Job job = this.job;
            if (job != null) {
                job.cancel((CancellationException) null);
            }

            // The message and the action go to the launched coroutine together. The job is kept so
            // that the next call, or a NoText or Unreadable state, can cancel it.
            this.job = CoroutineLauncher.launch(scope, null, null, new ClipActionCoroutine2(this, message, action, null, (byte) 18), 3);
        }
    }

    /**
     * The class's companion object; it holds no state.
     */
    public static final class Companion {
    }
}
