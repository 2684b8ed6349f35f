/*
 * Wraps a row binding whose root is a ConstraintLayout, makes that row long-clickable, and gathers
 * child views from the header, banner and row bindings into a single AliasItemViews. The detail
 * text view then gets padding derived from 4 dp through DensityUtil.dpToPx.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends BaseViewHolder {
   public final RowBinding binding;
   public final AliasItemViews views;

   public ItemViewHolder(RowBinding binding) {
      super((ConstraintLayout)binding.root);
      View root = (ConstraintLayout)binding.root;
      this.binding = binding;
      root.setLongClickable(true);
      // Both bindings are looked up on the same root view, so header and banner views come from
      // one row layout.
      HeaderBinding header = HeaderBinding.bind(root);
      BannerBinding banner = BannerBinding.bind(root);
      this.views = new AliasItemViews((ImageView)header.primaryImage, header.headerView, (TextView)banner.bannerText, (ImageView)header.secondaryImage, (ImageView)header.tertiaryImage, binding.action, (ImageView)binding.icon, (TextView)header.titleText, (AppCompatTextView)header.detailText, header.extraView, (LinearLayout)banner.bannerLayout, (TextView)banner.bannerSubtext);
      Views.setPadding((AppCompatTextView)header.detailText, DensityUtil.dpToPx(4));
   }
}
