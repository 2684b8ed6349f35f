/*
 * Holds the views of a terms layout whose root is a ConstraintLayout. bind looks up each required
 * view by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * missing id is reported by resource name through ErrorUtils.fail. getRoot returns the root view
 * for display.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.welrizo.v1.R;

import com.google.android.material.button.MaterialButton;

public final class TermsBinding implements RootProvider {
   public final MaterialButton copyButton;
   public final MaterialButton openButton;
   public final LinearLayout contentLayout;
   public final ImageView backImage;
   public final TextView conditionsText;
   public final TextView headerText;
   public final ConstraintLayout root;
   public final TextView titleText;

   public TermsBinding(ConstraintLayout root, MaterialButton copyButton, MaterialButton openButton, LinearLayout contentLayout, ImageView backImage, TextView conditionsText, TextView headerText, TextView titleText) {
      this.root = root;
      this.copyButton = copyButton;
      this.openButton = openButton;
      this.contentLayout = contentLayout;
      this.backImage = backImage;
      this.conditionsText = conditionsText;
      this.headerText = headerText;
      this.titleText = titleText;
   }

   public static TermsBinding bind(View view) {
      // id is set before each lookup so that on failure it still holds the id of the view that was
      // not found.
      int id = R.id.btnCopy;
      MaterialButton copyButton = (MaterialButton)ViewFinder.findView(view, id);
      if (copyButton != null) {
         id = R.id.btnOpen;
         MaterialButton openButton = (MaterialButton)ViewFinder.findView(view, id);
         if (openButton != null) {
            id = R.id.content;
            LinearLayout contentLayout = (LinearLayout)ViewFinder.findView(view, id);
            if (contentLayout != null) {
               id = R.id.footer;
               // footer and scrollContent must be present for binding to succeed, but they are not
               // kept as fields.
               LinearLayout footer = (LinearLayout)ViewFinder.findView(view, id);
               if (footer != null) {
                  id = R.id.ivBack;
                  ImageView backImage = (ImageView)ViewFinder.findView(view, id);
                  if (backImage != null) {
                     id = R.id.scrollContent;
                     NestedScrollView scrollContent = (NestedScrollView)ViewFinder.findView(view, id);
                     if (scrollContent != null) {
                        id = R.id.tvConditions;
                        TextView conditionsText = (TextView)ViewFinder.findView(view, id);
                        if (conditionsText != null) {
                           id = R.id.tvHeader;
                           TextView headerText = (TextView)ViewFinder.findView(view, id);
                           if (headerText != null) {
                              id = R.id.tvTitle;
                              TextView titleText = (TextView)ViewFinder.findView(view, id);
                              if (titleText != null) {
                                 // The passed view must itself be a ConstraintLayout; otherwise
                                 // this cast throws ClassCastException.
                                 return new TermsBinding((ConstraintLayout)view, copyButton, openButton, contentLayout, backImage, conditionsText, headerText, titleText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returns null; bind returns null only if ErrorUtils.fail
      // returns.
      ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
