package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** A clip row's holder: its binding and the header and banner views every row shares. */
public class BuiltInAliasViewHolder extends BaseViewHolder {
   public final ClipBuiltInAliasBinding binding;
   public final AliasItemViews itemViews;

   public BuiltInAliasViewHolder(ClipBuiltInAliasBinding binding) {
      super(binding.root);
      View root = binding.root;
      this.binding = binding;
      root.setLongClickable(true);
      HeaderBinding header = HeaderBinding.bind(root);
      BannerBinding banner = BannerBinding.bind(root);
      this.itemViews = new AliasItemViews((ImageView)header.primaryImage, header.headerView, (TextView)banner.bannerText, (ImageView)header.secondaryImage, (ImageView)header.tertiaryImage, binding.lockMask, binding.lockIcon, (TextView)header.titleText, (AppCompatTextView)header.detailText, header.extraView, (LinearLayout)banner.bannerLayout, (TextView)banner.bannerSubtext);
      Views.setPadding((AppCompatTextView)header.detailText, DensityUtil.dpToPx(4));
   }
}
