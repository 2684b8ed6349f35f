/*
 * Holds one clip search result: the matched fragment, an optional alias and title text, each with
 * its own match ranges, plus the folder, built-in alias and lock flag. Each of the three highlight
 * getters turns its text and ranges into a SpannableString through Companion.applyHighlightRanges,
 * then caches the result in a volatile field. That helper filters, orders, deduplicates and caps
 * the ranges before colouring them. Only the alias cache is cleared later: setAlias replaces the
 * alias, empties its ranges and drops the cached span, so highlighting the new alias returns null.
 */
package app.welrizo.v1.bean;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.ClipSnippetRange;
import app.welrizo.sdk.CollectionFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Pair2;
import unnamed.UnsignedLong;

public final class ClipSearchPreview implements ClipPreviewContainer {
    /**
     * collectionFolder and alias are the only non-cache fields that can change after construction,
     * through their setters.
     */
    private CollectionFolder collectionFolder;
    private String alias;
    private final BuiltInAlias builtInAlias;
    private final boolean isLocked;

    /**
     * Volatile because setAlias swaps this list after construction, and getHighlightedAlias must
     * read the current one.
     */
    private volatile List<ClipSnippetRange> _aliasHighlighted;
    private final String _titleFragment;
    private final List<ClipSnippetRange> _titleHighlighted;
    /**
     * Each cache starts null and is filled on the first getter call that gets past its null
     * checks; a getter that returns null for missing text never touches its cache.
     */
    private volatile SpannableString cachedHighlightedAlias;
    private volatile SpannableString cachedHighlightedTitle;

    public static final Companion Companion = new Companion(null);
    private final UnifiedHistoryItem unified;
    private final String fragment;
    private final List<ClipSnippetRange> _highlighted;

    private volatile SpannableString cachedHighlighted;

    /**
     * Caps how many ranges are coloured per string; each range adds two spans, so at most 100
     * spans are set.
     */
    private static final int MAX_SPANS = 50;
    /**
     * Applied only to the search fragment; alias and title text are highlighted at full length.
     */
    private static final int MAX_FRAGMENT_LENGTH = 500;
    /**
     * These colour ints go unchanged into BackgroundColorSpan and ForegroundColorSpan for every
     * highlighted range.
     */
    private static final int HIGHLIGHT_BACKGROUND = 0xFFFFD60A;
    private static final int HIGHLIGHT_FOREGROUND = 0xFF1C1C1E;

    public ClipSearchPreview(
            UnifiedHistoryItem unified,
            String fragment,
            List<ClipSnippetRange> highlighted,
            CollectionFolder collectionFolder,
            String alias,
            List<ClipSnippetRange> aliasHighlighted,
            BuiltInAlias builtInAlias,
            boolean isLocked,
            String titleFragment,
            List<ClipSnippetRange> titleHighlighted) {
        this.unified = unified;
        this.fragment = fragment;
        this._highlighted = highlighted;
        this.collectionFolder = collectionFolder;
        this.alias = alias;
        this._aliasHighlighted = aliasHighlighted;
        this.builtInAlias = builtInAlias;
        this.isLocked = isLocked;
        this._titleFragment = titleFragment;
        this._titleHighlighted = titleHighlighted;
    }

    /**
     * unified, fragment, highlighted and alias are passed through as given. For example, mask 0x88
     * yields a null collectionFolder and isLocked false, whatever was passed for them.
     */
    public /* synthetic */ ClipSearchPreview(
            UnifiedHistoryItem unified,
            String fragment,
            List highlighted,
            CollectionFolder collectionFolder,
            String alias,
            List aliasHighlighted,
            BuiltInAlias builtInAlias,
            boolean isLocked,
            String titleFragment,
            List titleHighlighted,
            int defaultsMask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in the mask replaces the matching argument with its default value
        this(unified, fragment, highlighted,
                (defaultsMask & 8) != 0 ? null : collectionFolder,
                alias,
                (defaultsMask & 0x20) != 0 ? null : aliasHighlighted,
                (defaultsMask & 0x40) != 0 ? null : builtInAlias,
                (defaultsMask & 0x80) != 0 ? false : isLocked,
                (defaultsMask & 0x100) != 0 ? null : titleFragment,
                (defaultsMask & 0x200) != 0 ? null : titleHighlighted);
    }

    @Override
    public UnifiedHistoryItem getUnified() {
        return unified;
    }

    @Override
    public String getFragment() {
        return fragment;
    }

    @Override
    public BuiltInAlias getBuiltInAlias() {
        return builtInAlias;
    }

    @Override
    public boolean isLocked() {return isLocked;}

    // Lazy-computed highlighted spannable string (uses applyHighlightRanges helper)
    @Override
    public SpannableString getHighlighted() {
        // An empty range list still gets past this check and yields a plain span-free string,
        // unlike the alias and title getters, which return null on empty ranges.
        if (getFragment() == null || _highlighted == null) return null;
        // Both inputs are final and this cache is never reset, so the spannable is built at most
        // once per instance apart from concurrent first calls.
        if (this.cachedHighlighted != null) return this.cachedHighlighted;

        // With an 800-character fragment only the first 500 are kept. A range (10,20) survives,
        // while (490,510) is then dropped by the filter because its end exceeds 500.
        String text = getFragment().length() > MAX_FRAGMENT_LENGTH 
                ? getFragment().substring(0, MAX_FRAGMENT_LENGTH) 
                : getFragment();
        SpannableString spannable = new SpannableString(text);
        Companion.applyHighlightRanges(spannable, _highlighted, text.length());
        this.cachedHighlighted = spannable;
        return spannable;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public SpannableString getHighlightedAlias() {
        if (getAlias() == null) return null;
        // After setAlias changes the alias this list is empty, so this getter keeps returning null
        // for the new alias.
        if (_aliasHighlighted == null || _aliasHighlighted.isEmpty()) return null;
        if (this.cachedHighlightedAlias != null) return this.cachedHighlightedAlias;

        String text = getAlias();
        SpannableString spannable = new SpannableString(text);
        Companion.applyHighlightRanges(spannable, _aliasHighlighted, text.length());
        this.cachedHighlightedAlias = spannable;
        return spannable;
    }

    @Override
    public SpannableString getHighlightedTitle() {
        // Title text and ranges are final, so this cache, once set, stays valid for the instance's
        // lifetime.
        if (_titleFragment == null) return null;
        if (_titleHighlighted == null || _titleHighlighted.isEmpty()) return null;
        if (this.cachedHighlightedTitle != null) return this.cachedHighlightedTitle;

        String text = _titleFragment;
        SpannableString spannable = new SpannableString(text);
        Companion.applyHighlightRanges(spannable, _titleHighlighted, text.length());
        this.cachedHighlightedTitle = spannable;
        return spannable;
    }

    @Override
    public CollectionFolder getCollectionFolder() {
        return collectionFolder;
    }

    @Override
    public void setAlias(String alias) {
        // Objects.equals treats two nulls as equal, so passing the current alias, including null
        // for null, keeps the existing ranges and cached span.
        if (!Objects.equals(this.alias, alias)) {
            // Match ranges belong to the previous alias text, so drop them with the cached spannable.
            this._aliasHighlighted = Collections.emptyList();
            this.alias = alias;
            this.cachedHighlightedAlias = null;
        }
    }

    @Override
    public void setCollectionFolder(CollectionFolder collectionFolder) {
        this.collectionFolder = collectionFolder;
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * textLength is the length of the string inside spannable. Range bounds are unsigned longs
         * that are narrowed to int before comparison, and every kept range gets the same pair of
         * colour spans.
         */
        private void applyHighlightRanges(SpannableString spannable, List<ClipSnippetRange> ranges, int textLength) {
            // Filter out invalid ranges
            List<ClipSnippetRange> validRanges = new ArrayList<>();
            for (ClipSnippetRange range : ranges) {
                int startIdx = (int) range.getStart_s_VKNKU();
                int endIdx = (int) range.getEnd_s_VKNKU();
                // With textLength 8, (8,9) is dropped for starting at the end, (4,9) for ending
                // past it, and (3,3) or (5,2) for being empty or reversed; (0,8) is kept.
                if (startIdx >= textLength || endIdx > textLength || startIdx >= endIdx) {
                    continue;
                }
                validRanges.add(range);
            }

            // Sort ranges by start
            Comparator<ClipSnippetRange> byStart = (first, second) -> Long.compareUnsigned(
                    first.getStart_s_VKNKU(), second.getStart_s_VKNKU());
            Iterable<ClipSnippetRange> sortedRanges = CollectionUtils.sortedBy(validRanges, byStart);

            // Deduplicate ranges (same start and end)
            Set<Pair2> seenRanges = new HashSet<>();
            List<ClipSnippetRange> dedupedRanges = new ArrayList<>();
            for (ClipSnippetRange range : sortedRanges) {
                // Keying on boxed start and end makes equal ranges held in different objects
                // collide. For example, from (0,2),(3,5),(3,5) only the first (3,5) is kept,
                // because the second add returns false.
                Pair2 rangeKey = new Pair2(
                        new UnsignedLong(range.getStart_s_VKNKU()),
                        new UnsignedLong(range.getEnd_s_VKNKU())
                );
                if (seenRanges.add(rangeKey)) {
                    dedupedRanges.add(range);
                }
            }

            // Take first MAX_SPANS
            for (ClipSnippetRange range : CollectionUtils.takeFirst(dedupedRanges, MAX_SPANS)) {
                int start = (int) range.getStart_s_VKNKU();
                int end = (int) range.getEnd_s_VKNKU();

                // Add background highlight span
                spannable.setSpan(
                        new BackgroundColorSpan(HIGHLIGHT_BACKGROUND),
                        start,
                        end,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // Add text color span
                spannable.setSpan(
                        new ForegroundColorSpan(HIGHLIGHT_FOREGROUND),
                        start,
                        end,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
    }
}
