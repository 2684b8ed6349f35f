package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** A clip row's holder: its binding and the header and banner views every row shares. */
public final class ColorViewHolder extends BaseViewHolder {
   public final ClipBuiltInAliasBinding builtIn;
   public final AliasItemViews aliasViews;

   public ColorViewHolder(ClipBuiltInAliasBinding binding) {
      super(binding.root);
      View root = binding.root;
      this.builtIn = binding;
      root.setLongClickable(true);
      HeaderBinding header = HeaderBinding.bind(root);
      BannerBinding banner = BannerBinding.bind(root);
      this.aliasViews = new AliasItemViews((ImageView)header.primaryImage, header.headerView, (TextView)banner.bannerText, (ImageView)header.secondaryImage, (ImageView)header.tertiaryImage, binding.lockMask, binding.lockIcon, (TextView)header.titleText, (AppCompatTextView)header.detailText, header.extraView, (LinearLayout)banner.bannerLayout, (TextView)banner.bannerSubtext);
      Views.setPadding((AppCompatTextView)header.detailText, DensityUtil.dpToPx(4));
   }
}
