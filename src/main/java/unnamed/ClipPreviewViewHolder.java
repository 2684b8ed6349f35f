/*
 * Gathers the views of a clip preview row from either of two binding types into one holder, so the
 * rest of the code works with a single set of fields. The constructor copies the same nine views
 * from whichever binding it receives and records which kind it was in isVideo. bindIcons then
 * shows the source icon on the left or on the right, depending on the clip's preview type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.bean.ClipPreviewType;
import app.welrizo.v1.bean.QuickPanelSourceFrom;

public final class ClipPreviewViewHolder {

    public final ImageView thumbnail;

    public final AppCompatTextView titleView;

    public final LinearLayout container;

    public final View divider;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final View actionView;

    public final ImageView badge;

    public final CardView card;

    public final float cornerRadius;

    public final boolean isVideo;

    public ClipPreviewViewHolder(RootProvider rootProvider) {
        // Throws NullPointerException on a null provider before any field is set.
        rootProvider.getClass();
        // Computed for both binding types, from 14 dp through DensityUtil.dpToPx.
        this.cornerRadius = DensityUtil.dpToPx(14);
        if (rootProvider instanceof ItemPreviewBinding) {
            this.isVideo = false;
            ItemPreviewBinding itemPreviewBinding = (ItemPreviewBinding) rootProvider;
            this.thumbnail = itemPreviewBinding.thumbnail;
            this.titleView = itemPreviewBinding.titleView;
            this.container = itemPreviewBinding.container;
            this.divider = itemPreviewBinding.divider;
            this.leftIcon = itemPreviewBinding.leftIcon;
            this.rightIcon = itemPreviewBinding.rightIcon;
            this.actionView = itemPreviewBinding.actionView;
            this.badge = itemPreviewBinding.badge;
            this.card = itemPreviewBinding.card;
        } else {
            if (rootProvider instanceof ItemPreviewLegacyBinding) {
                this.isVideo = true;
                ItemPreviewLegacyBinding itemPreviewLegacyBinding = (ItemPreviewLegacyBinding) rootProvider;
                this.thumbnail = itemPreviewLegacyBinding.thumbnail;
                this.titleView = itemPreviewLegacyBinding.titleView;
                this.container = itemPreviewLegacyBinding.container;
                this.divider = itemPreviewLegacyBinding.divider;
                this.leftIcon = itemPreviewLegacyBinding.leftIcon;
                this.rightIcon = itemPreviewLegacyBinding.rightIcon;
                this.actionView = itemPreviewLegacyBinding.actionView;
                this.badge = itemPreviewLegacyBinding.badge;
                this.card = itemPreviewLegacyBinding.card;
                return;
            }
            // Any other binding type is rejected; throw null makes sure the constructor cannot
            // finish even if the helper returned.
            WindowHelper.throwIllegalArgument("Unsupported binding type: " + rootProvider.getClass().getName());
            throw null;
        }
    }

    public final void bindIcons(ClipPreviewItem clipPreviewItem, QuickPanelSourceFrom quickPanelSourceFrom) {
        quickPanelSourceFrom.getClass();
        ClipPreviewType previewType = ClipSettingsHelperKt.getPreviewType(clipPreviewItem);
        int ordinal = previewType.ordinal();
        ImageView imageView = this.rightIcon;
        ImageView imageView2 = this.leftIcon;
        // Cases go by enum ordinal, so reordering ClipPreviewType constants changes which icon is
        // used. Ordinals 1, 2, 5, 6 and 7 put the source icon on the right and hide the left one;
        // 3 and 4 do the reverse; any other ordinal, such as 0, leaves both icons as they were.
        switch (ordinal) {
            case 2:
            case 6:
            case 1:
            case 5:
            case 7:
                Views.hide(imageView2);
                Views.show(imageView);
                QuickPanelIcons.setSourceIcon(imageView, quickPanelSourceFrom);
                return;
            case 3:
            case 4:
                Views.show(imageView2);
                Views.hide(imageView);
                QuickPanelIcons.setSourceIcon(imageView2, quickPanelSourceFrom);
                return;
            default:
                return;
        }
    }
}
