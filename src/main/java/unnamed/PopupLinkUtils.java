package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PopupLinkUtils {
    /**
     * Sorts the link records before overlap pruning. The pruning pass compares only neighbouring
     * records, so which overlaps it catches depends on this order.
     */
    public static final SortKeyComparator SPAN_COMPARATOR = new SortKeyComparator((byte) 4);

    /**
     * Searches for web URLs and email addresses in the provided Spannable object and adds links for them.
     * On Android 9 (API 28) and above, relies on the built-in Linkify functionality.
     *
     * @param spannable The Spannable object to search for links. Found links will be added as URLSpan objects.
     * @return True if the text holds any links afterwards, False otherwise.
     */
    public static boolean addLinks(Spannable spannable) {
        // 3 is Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES, the same two kinds the manual path
        // below collects.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Linkify.addLinks(spannable, 3);
        }

        // All existing URL spans are removed first, walking from the end, so links from earlier
        // runs survive only if they are matched again.
        Object[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            spannable.removeSpan(spans[i]);
        }

        ArrayList arrayList = new ArrayList();
        // Web URLs
        collectLinks(arrayList, spannable, android.util.Patterns.WEB_URL, new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);
        // Email addresses
        collectLinks(arrayList, spannable, android.util.Patterns.EMAIL_ADDRESS, new String[]{"mailto:"}, null);

        URLSpan[] existingSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : existingSpans) {
            SortRecord record = new SortRecord();
            record.span = span;
            record.start = spannable.getSpanStart(span);
            record.end = spannable.getSpanEnd(span);
            arrayList.add(record);
        }

        Collections.sort(arrayList, SPAN_COMPARATOR);

        // Of two overlapping links the shorter one is dropped; links of equal length both stay
        int size = arrayList.size();
        int removeIndex;
        int i2 = 0;
        // After a removal the index stays put and size shrinks, so the record that slides into
        // this slot is compared with the same neighbour. Example: [0,10) and [2,8) drops [2,8);
        // [0,10) and [5,20) drops the shorter [0,10); [0,10) and [5,15) keeps both.
        while (i2 < size - 1) {
            SortRecord rec1 = (SortRecord) arrayList.get(i2);
            SortRecord rec2 = (SortRecord) arrayList.get(i2 + 1);

            // This counts as overlap only when the second record starts inside the first. Records
            // that merely touch (end == start) are both kept.
            if (rec1.start <= rec2.start && rec1.end > rec2.start) {
                if (rec2.end <= rec1.end) {
                    removeIndex = i2 + 1;
                } else {
                    int length1 = rec1.end - rec1.start;
                    int length2 = rec2.end - rec2.start;
                    if (length1 <= length2) {
                        removeIndex = length1 < length2 ? i2 : -1;
                    } else {
                        removeIndex = i2 + 1;
                    }
                }

                if (removeIndex != -1) {
                    URLSpan span = ((SortRecord) arrayList.get(removeIndex)).span;
                    // Records from collectLinks have no span yet, so only spans already attached
                    // to the text need removing.
                    if (span != null) {
                        spannable.removeSpan(span);
                    }
                    arrayList.remove(removeIndex);
                    size--;
                    continue;
                }
            }
            i2++;
        }

        // With no surviving records the text now holds no links at all.
        if (arrayList.size() == 0) {
            return false;
        }

        for (Object item : arrayList) {
            SortRecord record = (SortRecord) item;
            if (record.span == null) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
                // extend the link. Only records without a span get one here; the others are
                // already attached.
                spannable.setSpan(new URLSpan(record.url), record.start, record.end, 33);
            }
        }

        return true;
    }

    /**
     * Calculates a position for a popup window next to an input field: below it when the field
     * lies in the top third of the screen, above it otherwise, with additional margin.
     *
     * @param context             Context used for accessing resources and screen metrics.
     * @param inputFieldBounds    Rectangle representing the bounds of the input field. Can be null.
     * @param fallbackX           X-coordinate to use if input field bounds are not available.
     * @param fallbackY           Y-coordinate to use if input field bounds are not available.
     * @param popupWidth          The width of the popup window.
     * @param popupHeight         The height of the popup window.
     * @return                    X,Y coordinates for the popup window.
     */
    public static Pair2 getPositionBelowAnchor(
            Context context,
            Rect inputFieldBounds,
            int fallbackX,
            int fallbackY,
            int popupWidth,
            int popupHeight) {

        // Without bounds the fallback is returned as is, with no clamping to the screen.
        if (inputFieldBounds == null) {
            return new Pair2(fallbackX, fallbackY);
        }

        int screenHeight = ScreenOrientationResolver.getScreenHeight(context);
        int statusBarHeight = ScreenOrientationResolver.getStatusBarHeight(context);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int horizontallimit = DensityUtils.dpToPx(0);

        // The popup size is cut to the usable width and the screen height before clamping, so the
        // limits below use the size that will actually fit.
        int adjustedWidth = Math.min(popupWidth, screenWidth - 2 * horizontallimit);
        int adjustedHeight = Math.min(popupHeight, screenHeight);

        int borderMargin = context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
        int adjustedX = inputFieldBounds.left - borderMargin;
        int maxX = screenWidth - adjustedWidth - horizontallimit;
        // When the popup is wider than the room left, maxX drops below the inset. The upper bound
        // is then raised to the inset, so the range never inverts and the popup is pinned at the
        // left inset.
        int clampedX = MathUtils.clamp(adjustedX, horizontallimit, maxX >= horizontallimit ? maxX : horizontallimit);

        int yPosition;

        int anchorTop = inputFieldBounds.top;
        int anchorBottom = inputFieldBounds.bottom;
        int marginBetweenInputAndPopup = DensityUtils.dpToPx(8);
        // Example: on a 2400 px screen the threshold is 800, so a field whose top is at y ≤ 800
        // gets the popup below it.
        int topThirdThreshold = screenHeight / 3;

        if (anchorTop <= topThirdThreshold) {
            Logger4.logVerbose("Input field in top 1/3, showing below input field with margin", "WindowPositionUtils");
            yPosition = anchorBottom + marginBetweenInputAndPopup;
        } else {
            Logger4.logVerbose("Input field below top 1/3, showing above input field with margin", "WindowPositionUtils");
            // Above the field, y is its top minus the popup height minus the 8 dp gap. For
            // example, top 1500, height 600 and a gap of 24 px give 876.
            yPosition = anchorTop - adjustedHeight - marginBetweenInputAndPopup;
        }

        int maxY = screenHeight - adjustedHeight;
        int minY = statusBarHeight;
        // Y stays between the status bar and the bottom edge. If the popup cannot fit below the
        // status bar, maxY < minY and it is pinned just under the status bar.
        int finalY = MathUtils.clamp(yPosition, minY, maxY >= minY ? maxY : minY);

        return new Pair2(clampedX, finalY);
    }

    /**
     * Calculates a position for a popup window.
     *
     * @param context          Context used for accessing resources and screen metrics.
     * @param preferredX       The preferred X-coordinate.
     * @param preferredY       The preferred Y-coordinate.
     * @param popupWidth       The width of the popup window.
     * @param popupHeight      The height of the popup window.
     * @return A pair containing the final X and Y coordinates to use.
     */
    public static Pair2 getPopupPosition(
            Context context,
            int preferredX,
            int preferredY,
            int popupWidth,
            int popupHeight) {

        // This uses the same horizontal rule as getPositionBelowAnchor. Y, however, is clamped
        // against the full screen height starting from 0, with no room left for the status bar.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = ScreenOrientationResolver.getScreenHeight(context);

        int horizontallimit = DensityUtils.dpToPx(0);
        int adjustedWidth = Math.min(popupWidth, screenWidth - 2 * horizontallimit);
        int adjustedHeight = Math.min(popupHeight, screenHeight);

        int maxX = screenWidth - adjustedWidth - horizontallimit;
        int minX = horizontallimit;
        int clampedX = MathUtils.clamp(preferredX, minX, maxX >= minX ? maxX : minX);

        int maxY = screenHeight - adjustedHeight;
        if (maxY < 0) maxY = 0;
        int clampedY = MathUtils.clamp(preferredY, 0, maxY);

        // Logs only when the preferred Y had to move or the height was cut to fit the screen.
        if (preferredY != clampedY || popupHeight != adjustedHeight) {
            Logger4.logVerbose(FormatUtils.pairMessageBuilder(screenWidth, screenHeight, "screenSize=(", "x", "), maxY=").append(maxY).toString(), "WindowPositionUtils");
        }

        return new Pair2(clampedX, clampedY);
    }

    /**
     * Calculates a position for a popup window within the screen height left after the status bar.
     *
     * @param context      Context used for accessing resources and screen metrics.
     * @param preferredX   The preferred X-coordinate.
     * @param preferredY   The preferred Y-coordinate.
     * @param popupWidth   The width of the popup window.
     * @param popupHeight  The height of the popup window.
     * @param offsetY      Space to keep free at the bottom; when positive, the popup stays above it with an extra margin.
     * @return             A pair containing the final X and Y coordinates to use.
     */
    public static Pair2 getPopupPositionWithOffset(
            Context context,
            int preferredX,
            int preferredY,
            int popupWidth,
            int popupHeight,
            int offsetY) {

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = ScreenOrientationResolver.getScreenHeight(context);
        // Height and Y limits use the screen height minus the status bar, while the lower Y bound
        // stays 0.
        int effectiveScreenHeight = screenHeight - ScreenOrientationResolver.getStatusBarHeight(context);

        int horizontallimit = DensityUtils.dpToPx(0);
        int adjustedWidth = Math.min(popupWidth, screenWidth - 2 * horizontallimit);
        int adjustedHeight = Math.min(popupHeight, effectiveScreenHeight);

        int maxX = screenWidth - adjustedWidth - horizontallimit;
        int minX = horizontallimit;
        int clampedX = MathUtils.clamp(preferredX, minX, maxX >= minX ? maxX : minX);

        int maxY = effectiveScreenHeight - adjustedHeight;
        if (maxY < 0) maxY = 0;

        // A zero or negative offset is ignored. Example: effective height 2320, offset 900, popup
        // 600 and 8 dp as 24 px give maxY 796.
        if (offsetY > 0) {
            int bottomMargin = DensityUtils.dpToPx(8);
            maxY = effectiveScreenHeight - offsetY - adjustedHeight - bottomMargin;
            // The floor at 0 keeps the clamp range valid, so a popup that cannot fit above the
            // offset is placed at the top.
            if (maxY < 0) maxY = 0;
        }

        int clampedY = MathUtils.clamp(preferredY, 0, maxY);

        return new Pair2(clampedX, clampedY);
    }

    /**
     * Searches for patterns in the spannable text, filters results (e.g., via Linkify.MatchFilter),
     * normalises the scheme prefix of each match and collects them as potential links to be added.
     *
     * @param collector      The list to which found link data (SortRecords) will be added.
     * @param spannable      The text to search within for pattern matches.
     * @param pattern        The regex pattern used to find the initial link text.
     * @param schemes        Accepted scheme prefixes; a match without one gets the first prefix.
     * @param filter         Optional filter to accept or reject matches.
     */
    public static void collectLinks(ArrayList collector,
                                    Spannable spannable,
                                    Pattern pattern,
                                    String[] schemes,
                                    Linkify.MatchFilter filter) {

        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String url = matcher.group(0);

            // Matches rejected by the filter, or with no matched text, are skipped without a
            // record.
            if (filter != null && !filter.acceptMatch(spannable, start, end) || url == null) continue;

            SortRecord rec = new SortRecord();
            boolean matchedScheme = false;

            int len = schemes.length;
            for (int i = 0; i < len; i++) {
                String scheme = schemes[i];
                if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                    matchedScheme = true;
                    if (url.regionMatches(false, 0, scheme, 0, scheme.length())) break;
                    url = scheme + url.substring(scheme.length());
                    break;
                }
            }

            if (!matchedScheme && schemes.length > 0) {
                url = SharedHelpers.appendToBuilder(new StringBuilder(), schemes[0], url);
            }

            rec.url = url;
            // These are the offsets of the match in the text, not of the rewritten URL, which may
            // be longer.
            rec.start = start;
            rec.end = end;
            collector.add(rec);
        }
    }

    /**
     * Measure the view and return the measured size.
     *
     * @param popup The view to be measured.
     * @param context The context to obtain display metrics.
     * @return A pair containing the measured width and height of the view.
     */
    public static Pair2 measureViewSize(View popup, Context context) {
        // A null view measures as 0 by 0, and the context is not used in that case.
        if (popup == null) {
            return new Pair2(0, 0);
        }

        // Get screen metrics for constraint
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = ScreenOrientationResolver.getScreenHeight(context);

        // Measure with constraints to ensure popup respects screen limits
        popup.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
        );

        // A non-positive measured dimension is reported as 0
        int measuredWidth = popup.getMeasuredWidth();
        int measuredHeight = popup.getMeasuredHeight();
        return new Pair2(measuredWidth > 0 ? measuredWidth : 0, measuredHeight > 0 ? measuredHeight : 0);
    }

    /** The name some callers use for {@link #measureViewSize}. */
    public static Pair2 measure(View popup, Context context) {
        return measureViewSize(popup, context);
    }

    /** The name some callers use for {@link #getPopupPositionWithOffset}; offsetY is the keyboard height. */
    public static Pair2 clampToScreen(Context context, int preferredX, int preferredY, int popupWidth, int popupHeight, int offsetY) {
        return getPopupPositionWithOffset(context, preferredX, preferredY, popupWidth, popupHeight, offsetY);
    }
}
