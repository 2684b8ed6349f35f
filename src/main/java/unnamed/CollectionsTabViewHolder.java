/*
 * Builds the row view for a collections tab, binds its required children into an
 * ItemCollectionsTabBinding, rounds the color swatch and gives the row equal top and bottom
 * margins from a TabSpacing. The public constructor inflates item_collections_tab for the parent
 * and hands the view to the private one, which does the binding and styling.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

public final class CollectionsTabViewHolder extends RecyclerView.ViewHolder {
   public final ItemCollectionsTabBinding binding;

   public CollectionsTabViewHolder(ViewGroup parent, TabSpacing spacing) {
      this(spacing, Formats.inflate(parent, R.layout.item_collections_tab, parent, false));
   }

   private CollectionsTabViewHolder(TabSpacing spacing, View view) {
      super((ConstraintLayout)view);
      ItemCollectionsTabBinding binding = bind(view);
      // A null spacing fails here with a NullPointerException, before any view is changed.
      spacing.getClass();
      this.binding = binding;
      ConstraintLayout layout = (ConstraintLayout)view;
      ImageView colorIcon = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_color_icon);
      // The radius is half of dpToPx(14): if that returns 28, the radius is 14f.
      float radius = (float)DensityUtil.dpToPx(14) / (float)2;
      Views.setCornerRadius(colorIcon, radius);
      ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
      ViewGroup.MarginLayoutParams params = null;
      // Margins are set only when the row's current layout params support them; otherwise the
      // params are left as they are.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         params = (ViewGroup.MarginLayoutParams)layoutParams;
      }

      if (params != null) {
         // The dp value is cast to int before conversion, so any fraction is dropped, e.g. 6.5
         // becomes 6.
         int margin = DensityUtil.dpToPx((int)spacing.verticalMarginDp);
         params.topMargin = margin;
         params.bottomMargin = margin;
      }

   }

   /**
    * Looks up each required child in a fixed order and stops at the first one missing. The
    * variable id always holds the ID being searched, so the error names exactly that view. The
    * barrier must exist but is not kept in the binding.
    */
   private static ItemCollectionsTabBinding bind(View view) {
      int id = R.id.barrier_icon;
      Barrier barrier = (Barrier)ViewFinder.findChildViewById(view, R.id.barrier_icon);
      if (barrier != null) {
         id = R.id.iv_color_icon;
         ImageView colorIcon = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_color_icon);
         if (colorIcon != null) {
            id = R.id.iv_color_icon_border;
            View colorIconBorder = ViewFinder.findChildViewById(view, R.id.iv_color_icon_border);
            if (colorIconBorder != null) {
               id = R.id.iv_icon;
               AppCompatImageView icon = (AppCompatImageView)ViewFinder.findChildViewById(view, R.id.iv_icon);
               if (icon != null) {
                  id = R.id.tv_marker;
                  AppCompatTextView marker = (AppCompatTextView)ViewFinder.findChildViewById(view, R.id.tv_marker);
                  if (marker != null) {
                     id = R.id.tv_title;
                     TextView title = (TextView)ViewFinder.findChildViewById(view, R.id.tv_title);
                     if (title != null) {
                        return new ItemCollectionsTabBinding((ConstraintLayout)view, colorIcon, colorIconBorder, icon, marker, title);
                     }
                  }
               }
            }
         }
      }

      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw null;
   }
}
