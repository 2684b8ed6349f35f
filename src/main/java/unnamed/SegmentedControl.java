/*
 * Horizontal segmented control with one TextView per IntegrationEntry, kept in entryViews in enum
 * order and added as equal-width children. The constructor styles each label and measures the
 * widest one to size every segment. It then calls selectEntry so the starting selection is drawn.
 * selectEntry only restyles the views. Clicks go to ActionClickListener with this control and the
 * entry, and onEntrySelectedListener is just held here for other code to read and set.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.IntegrationsActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class SegmentedControl extends LinearLayout {
    /**
     * Insertion order fixes the child order, and the width pass follows IntegrationEntry.values().
     */
    public final LinkedHashMap entryViews;
    public IntegrationEntry selectedEntry = IntegrationEntry.DEEP_LINK;
    public Function1 onEntrySelectedListener;

    public SegmentedControl(IntegrationsActivity activity) {
        super(activity);

        IntegrationEntry[] entries = IntegrationEntry.values();
        int capacity = MapsKt.mapCapacity(entries.length);
        // Capacity is never below 16, which is also LinkedHashMap's default.
        LinkedHashMap destination =
                new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (IntegrationEntry e : entries) {
            IntegrationEntry entryType = e;
            TextView view = new TextView(activity);
            // DEEP_LINK gets the link label; every other entry gets the intent label.
            String label = activity.getString(
                    entryType == IntegrationEntry.DEEP_LINK
                            ? R.string.integration_entry_link
                            : R.string.integration_entry_intent);
            view.setText(label);
            view.setTextSize(12.0f);
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            view.setTypeface(typeface);
            view.setGravity(Gravity.CENTER);
            view.setMinimumHeight(this.dpToPx(28));
            view.setIncludeFontPadding(false);
            view.setPadding(this.dpToPx(10), this.dpToPx(4),
                    this.dpToPx(10), this.dpToPx(4));
            view.setClickable(true);
            view.setFocusable(true);
            // Each segment's click goes to ActionClickListener case 15, which holds this control
            // and that segment's entry.
            view.setOnClickListener(new ActionClickListener(this, entryType, (byte) 15));
            SegmentAccessibilityDelegate delegate = new SegmentAccessibilityDelegate((byte) 1);
            ViewCompat.setAccessibilityDelegate(view, delegate);
            destination.put(e, view);
        }

        this.entryViews = destination;

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setPadding(this.dpToPx(2), this.dpToPx(2),
                this.dpToPx(2), this.dpToPx(2));
        GradientDrawable container = new GradientDrawable();
        container.setCornerRadius(this.dpToPx(7));
        container.setColor(this.getContext().getColor(R.color.segment_bg));
        this.setBackground(container);

        // All segments share the width of the widest label
        Map views = this.entryViews;
        Iterator viewIterator = views.values().iterator();
        int labelWidths;
        if (viewIterator.hasNext()) {
            TextView first = (TextView) viewIterator.next();
            // measureText gives the label width in pixels using the view's own paint, before any
            // layout has run.
            float maxWidth = first.getPaint().measureText(first.getText().toString());
            while (viewIterator.hasNext()) {
                TextView nextView = (TextView) viewIterator.next();
                float nextWidth = nextView.getPaint()
                        .measureText(nextView.getText().toString());
                maxWidth = Math.max(maxWidth, nextWidth);
            }
            labelWidths = RoundingUtils.roundToInt(maxWidth);
        } else {
            // An empty entry set throws here because there is no widest label.
            throw new java.util.NoSuchElementException();
        }

        int maxTabWidth = this.dpToPx(20) + labelWidths;
        int availableWidth = this.dpToPx(this.getResources().getConfiguration().screenWidthDp - 44);
        // Example at density 2 on a 360 dp screen: a widest label of 100 px gives 140 px, under
        // the 316 px cap from (360 − 44) dp halved, so 140 wins. A 400 px label would be capped at
        // 316.
        int tabWidth = Math.min(maxTabWidth, availableWidth / 2);

        Iterator tabViews = this.entryViews.values().iterator();
        while (tabViews.hasNext()) {
            TextView view = (TextView) tabViews.next();
            LayoutParams params =
                    new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            this.addView(view, params);
        }

        // Views start without selection styling; this call draws DEEP_LINK as selected.
        this.selectEntry(this.selectedEntry);
    }

    public final int dpToPx(int dp) {
        float density = this.getResources().getDisplayMetrics().density;
        // Rounded rather than truncated; for example, 28 dp at density 2.75 gives 77.0, which
        // becomes 77 px.
        return RoundingUtils.roundToInt(dp * density);
    }

    public final void selectEntry(IntegrationEntry entry) {
        // getClass() rejects a null entry with NullPointerException before any state changes.
        entry.getClass();
        this.selectedEntry = entry;

        for (Map.Entry entry1 : (Set<Map.Entry>) this.entryViews.entrySet()) {
            IntegrationEntry key = (IntegrationEntry) entry1.getKey();
            TextView view = (TextView) entry1.getValue();
            boolean isSelected = key == entry;

            view.setSelected(isSelected);
            int colorRes = isSelected ? R.color.primary_text : R.color.secondary_text;
            view.setTextColor(this.getContext().getColor(colorRes));

            // Unselected segments get a null background, which clears the style left by an earlier
            // selection.
            GradientDrawable background = null;
            if (isSelected) {
                GradientDrawable segmentBg = new GradientDrawable();
                segmentBg.setCornerRadius(this.dpToPx(5));
                segmentBg.setColor(this.getContext().getColor(R.color.segment_selected_bg));
                segmentBg.setStroke(this.dpToPx(1),
                        this.getContext().getColor(R.color.floating_control_outline));
                background = segmentBg;
            }
            view.setBackground(background);
        }
    }

    public final Function1 getOnEntrySelected() {
        return this.onEntrySelectedListener;
    }

    public final void setOnEntrySelected(Function1 listener) {
        // Only stored; nothing in this class invokes it.
        this.onEntrySelectedListener = listener;
    }
}
