package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views every clip row shares (its header and footer), bound by
 * {@link ClipHistoryAdapter#bindViewHolder}. The row binders name some of them differently:
 * label and titleView are the title, summaryText the info line, aliasSection and aliasesText the
 * alias line.
 */
public final class AliasItemViews {
    public final ImageView selectIcon;
    public final TextView timeText;
    public final TextView markerText;
    public final View markerDot;
    public final ImageView sourceIcon;
    public final View pinIcon;
    public final View lockEffect;
    public final View lockBackground;
    public final View aliasLayout;
    public final TextView aliasText;
    public final TextView titleText;
    public final TextView infoText;
    public final TextView label;
    public final TextView titleView;
    public final TextView summaryText;
    public final View aliasSection;
    public final TextView aliasesText;

    public AliasItemViews(ImageView selectIcon, TextView timeText, TextView markerText, View markerDot,
            ImageView sourceIcon, View pinIcon, View lockEffect, View lockBackground, View aliasLayout,
            TextView aliasText, TextView titleText, TextView infoText) {
        this.selectIcon = selectIcon;
        this.timeText = timeText;
        this.markerText = markerText;
        this.markerDot = markerDot;
        this.sourceIcon = sourceIcon;
        this.pinIcon = pinIcon;
        this.lockEffect = lockEffect;
        this.lockBackground = lockBackground;
        this.aliasLayout = aliasLayout;
        this.aliasText = aliasText;
        this.titleText = titleText;
        this.infoText = infoText;
        this.label = titleText;
        this.titleView = titleText;
        this.summaryText = infoText;
        this.aliasSection = aliasLayout;
        this.aliasesText = aliasText;
    }

    /**
     * The item holders' form: the header and banner views of the item layout, with the lock mask
     * (lockBackground) and lock icon (lockEffect) of the item's own binding.
     */
    public AliasItemViews(ImageView selectIcon, View timeText, TextView markerText, ImageView markerDot,
            ImageView sourceIcon, View lockBackground, ImageView lockEffect, TextView titleText,
            AppCompatTextView aliasText, View pinIcon, LinearLayout aliasLayout, TextView infoText) {
        this(selectIcon, (TextView) timeText, markerText, markerDot, sourceIcon, pinIcon, lockEffect, lockBackground,
                aliasLayout, aliasText, titleText, infoText);
    }
}
