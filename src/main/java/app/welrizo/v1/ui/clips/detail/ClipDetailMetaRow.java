/*
 * Builds in code a horizontal row of an icon, a one-line title and a one-line subtitle, followed
 * by a MarkdownModeToggle at the end. The icon, title and subtitle are grouped in contentLayout as
 * one screen-reader item. The selection listener is stored on the toggle itself. setMarkdownMode
 * sets the toggle's mode, then shows or hides the whole row based on the toggle's visibility and
 * markdownVisible. All sizes are given in dp and converted with dpToPx.
 */
package app.welrizo.v1.ui.clips.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.WeakHashMap;

import unnamed.MarkdownMode;
import unnamed.ValueListener;
import unnamed.RoundingUtils;
import androidx.core.view.ViewCompat;
import unnamed.ViewTooltips;

public final class ClipDetailMetaRow extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout contentLayout;
    public final MarkdownModeToggle markdownToggle;
    /**
     * Read only by setMarkdownMode and never assigned in this class, so it is false until a caller
     * sets it. When true, it keeps the row visible even while the toggle is hidden.
     */
    public boolean markdownVisible;

    public ClipDetailMetaRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        ImageView iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The children are hidden so screen readers read contentLayout (set to yes) as one item.
        iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        TextView titleView = new TextView(context);
        // The text follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        titleView.setTextColor(context.getColor(R.color.primary_text));
        titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        TextView subtitleView = new TextView(context);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        subtitleView.setTextColor(context.getColor(R.color.secondary_text));
        subtitleView.setMaxLines(1);
        subtitleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);

        // The icon is a 25 dp square with 6 dp after it. CENTER_INSIDE keeps the image within that
        // box without enlarging it.
        int iconSize = dpToPx(25.0f);
        ViewGroup.MarginLayoutParams iconLp = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconLp.setMarginEnd(dpToPx(6.0f));
        contentLayout.addView(iconView, iconLp);

        // Weight 1.0 gives the title any spare width inside contentLayout, while the subtitle
        // keeps its own wrapped width.
        ViewGroup.MarginLayoutParams titleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        titleLp.setMarginEnd(dpToPx(8.0f));
        contentLayout.addView(titleView, titleLp);
        contentLayout.addView(subtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // Mark the whole row as one screen reader focus target
        WeakHashMap viewRegistry = ViewTooltips.tags;
        ViewCompat.setScreenReaderFocusable(contentLayout, true);

        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.markdownToggle = new MarkdownModeToggle(context, null);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dpToPx(41.0f));
        int horizontalPadding = dpToPx(16.0f);
        int verticalPadding = dpToPx(4.0f);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // The FrameLayout takes width 0 with weight 1, so it fills the row except for the toggle,
        // and the content group sits at its start, centered vertically.
        ViewGroup contentContainer = new FrameLayout(context);
        contentContainer.addView(contentLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        this.addView(contentContainer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        ViewGroup.MarginLayoutParams toggleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        toggleLp.setMarginStart(dpToPx(8.0f));
        this.addView(this.markdownToggle, toggleLp);
    }

    /**
     * Converts dp to whole pixels using the display density. At density 2.0, 25 dp becomes 50 px
     * and the 41 dp minimum height becomes 82 px.
     */
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        float scaled = dp * density;
        return RoundingUtils.round(scaled);
    }

    /**
     * Both accessors delegate to the toggle, so a handler set here is the one the toggle holds.
     */
    public final ValueListener getOnMarkdownModeSelected() {
        return this.markdownToggle.getOnModeSelected();
    }

    public final void setOnMarkdownModeSelected(ValueListener handler) {
        this.markdownToggle.setOnModeSelected(handler);
    }

    /**
     * The row stays visible if markdownVisible is set or the toggle is VISIBLE after setMode.
     * Otherwise the whole row is GONE.
     */
    public final void setMarkdownMode(MarkdownMode mode) {
        this.markdownToggle.setMode(mode);
        this.setVisibility(
            (markdownVisible || this.markdownToggle.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE
        );
    }
}
