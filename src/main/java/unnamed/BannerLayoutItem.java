package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of three layouts: the clip filter sheet (sheet_content_type_filter), a monitoring
 * method family row (item_monitoring_method_family) and an overlay error banner. Each constructor fills the fields of its own
 * layout.
 */
public final class BannerLayoutItem implements RootProvider {
    public final View root;
    public final View divider;
    public final View optionsList;
    public final View sortSection;
    public final View sortToggle;
    public final TextView resetButton;
    public final TextView doneButton;
    public final View optionsCard;
    public final View optionsContainer;
    public final TextView helpText;
    public final TextView linkText;
    public final View bannerTitle;
    public final View optionsLabel;
    public final View card;
    public final View icon;
    public final View actionIcon;
    public final View progress;
    public final View message;
    public final View retry;

    /**
     * The filter sheet: tv_title is the reset action and tv_clear the done action.
     */
    public BannerLayoutItem(ConstraintLayout root, View divider, RecyclerView optionsList, LinearLayout sortSection,
                            MaterialButtonToggleGroup sortToggle, TextView clear, TextView title, byte kind) {
        this.root = root;
        this.divider = divider;
        this.optionsList = optionsList;
        this.sortSection = sortSection;
        this.sortToggle = sortToggle;
        this.resetButton = title;
        this.doneButton = clear;
        this.optionsCard = null;
        this.optionsContainer = null;
        this.helpText = null;
        this.linkText = null;
        this.bannerTitle = null;
        this.optionsLabel = null;
        this.card = null;
        this.icon = null;
        this.actionIcon = null;
        this.progress = null;
        this.message = null;
        this.retry = null;
    }

    /**
     * A monitoring method family row: tvFamilyHelp, tvFamilyNote, tvFamilySummary, tvOptionsLabel.
     */
    public BannerLayoutItem(LinearLayout root, CardView optionsCard, LinearLayout optionsContainer, TextView help,
                            TextView note, TextView summary, TextView optionsLabel) {
        this.root = root;
        this.optionsCard = optionsCard;
        this.optionsContainer = optionsContainer;
        this.helpText = help;
        this.linkText = note;
        this.bannerTitle = summary;
        this.optionsLabel = optionsLabel;
        this.divider = null;
        this.optionsList = null;
        this.sortSection = null;
        this.sortToggle = null;
        this.resetButton = null;
        this.doneButton = null;
        this.card = null;
        this.icon = null;
        this.actionIcon = null;
        this.progress = null;
        this.message = null;
        this.retry = null;
    }

    /**
     * An overlay error banner (layout_banner_overlay_item): the card, iv_icon, iv_retry,
     * progress_bar, tv_error_message and tv_retry.
     */
    public BannerLayoutItem(MaterialCardView root, MaterialCardView card, ImageView icon, ImageView actionIcon,
                            ProgressBar progress, TextView message, TextView retry) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.progress = progress;
        this.message = message;
        this.retry = retry;
        this.divider = null;
        this.optionsList = null;
        this.sortSection = null;
        this.sortToggle = null;
        this.resetButton = null;
        this.doneButton = null;
        this.optionsCard = null;
        this.optionsContainer = null;
        this.helpText = null;
        this.linkText = null;
        this.bannerTitle = null;
        this.optionsLabel = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
