/*
 * Applies a tint list and tint mode to a compound button's drawable or a checked text view's check
 * mark, and loads a button's drawable and tint from style attributes. The helper holds the target
 * view plus the tint values and flags that say which of them to apply. The two apply methods read
 * those flags, tint a mutated copy of the current drawable and set it back on the view.
 * loadFromAttributes does not touch the fields; it reads the styled attributes and calls the
 * button's own setters.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

public final class CompoundButtonTintHelper {
   /**
    * Held as Object and cast per method: applyButtonTint and loadFromAttributes need a
    * CompoundButton, applyCheckMarkTint a TintableCheckedTextView. A mismatched target throws
    * ClassCastException.
    */
   public final Object target;
   public Object tintList;
   public Object tintMode;
   /**
    * These flags, not the values' nullness, decide what gets applied; with a flag set, a null tint
    * value is still passed to the drawable.
    */
   public boolean hasTintList;
   public boolean hasTintMode;
   public boolean hasPendingState;

   public CompoundButtonTintHelper(List target, List tintList, boolean hasTintList, List tintMode, boolean hasTintMode, boolean hasPendingState) {
      super();
      this.target = target;
      this.tintList = tintList;
      this.hasTintList = hasTintList;
      this.tintMode = tintMode;
      this.hasTintMode = hasTintMode;
      this.hasPendingState = hasPendingState;
   }

   /**
    * Starts with both flags false, so the apply methods change nothing until a tint is recorded.
    */
   public CompoundButtonTintHelper(TextView button) {
      super();
      this.tintList = null;
      this.tintMode = null;
      this.hasTintList = false;
      this.hasTintMode = false;
      this.target = button;
   }

   public final void applyButtonTint() {
      CompoundButton button = (CompoundButton)this.target;
      Drawable buttonDrawable = button.getButtonDrawable();
      // Nothing happens when the button has no drawable or neither flag is set.
      if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
         // mutate lets this view's drawable take the tint without changing other views that share
         // the same drawable state.
         Drawable wrappedDrawable = buttonDrawable.mutate();
         if (this.hasTintList) {
            wrappedDrawable.setTintList((ColorStateList)this.tintList);
         }
         if (this.hasTintMode) {
            wrappedDrawable.setTintMode((PorterDuff.Mode)this.tintMode);
         }
         // A stateful drawable is given the button's current drawable state so the new tint shows
         // the right checked or pressed color at once.
         if (wrappedDrawable.isStateful()) {
            wrappedDrawable.setState(button.getDrawableState());
         }
         button.setButtonDrawable(wrappedDrawable);
      }
   }

   public final void applyCheckMarkTint() {
      TintableCheckedTextView button = (TintableCheckedTextView)this.target;
      // Same steps as applyButtonTint, applied to the check-mark drawable instead.
      Drawable buttonDrawable = button.getCheckMarkDrawable();
      if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
         Drawable wrappedDrawable = buttonDrawable.mutate();
         if (this.hasTintList) {
            wrappedDrawable.setTintList((ColorStateList)this.tintList);
         }
         if (this.hasTintMode) {
            wrappedDrawable.setTintMode((PorterDuff.Mode)this.tintMode);
         }
         if (wrappedDrawable.isStateful()) {
            wrappedDrawable.setState(button.getDrawableState());
         }
         button.setCheckMarkDrawable(wrappedDrawable);
      }
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      CompoundButton button = (CompoundButton)this.target;
      Context context = button.getContext();
      int[] attrsArray = StyleableIds.COMPOUND_BUTTON;
      // The builder wraps the obtained TypedArray and must be recycled; the finally block below
      // does that.
      ConfigBuilder2 builder = ConfigBuilder2.obtainStyledAttributes(defStyleAttr, 0, context, attrs, attrsArray);
      TypedArray a = (TypedArray)builder.typedArray;
      ViewTooltips.saveAttributeDataForStyleable(button, button.getContext(), attrsArray, attrs, (TypedArray)builder.typedArray, defStyleAttr, 0);

      try {
         int resourceId;
         boolean buttonSet = false;
         if (a.hasValue(1)) {
            resourceId = a.getResourceId(1, 0);
            if (resourceId != 0) {
               // If the first attribute's resource cannot be found, the exception is swallowed and
               // buttonSet stays false, so the fallback below runs.
               try {
                  button.setButtonDrawable(DrawableLoader.getDrawable(button.getContext(), resourceId));
                  buttonSet = true;
               } catch (Resources.NotFoundException e) {
               }
            }
         }

         // Falls back to the plain button attribute when the first one is absent or cannot be resolved
         if (!buttonSet && a.hasValue(0)) {
            resourceId = a.getResourceId(0, 0);
            if (resourceId != 0) {
               button.setButtonDrawable(DrawableLoader.getDrawable(button.getContext(), resourceId));
            }
         }

         if (a.hasValue(2)) {
            button.setButtonTintList(builder.getColorStateList(2));
         }

         if (a.hasValue(3)) {
            // The mode is read with -1 as the default and converted by parseTintMode, with null
            // passed as its fallback argument.
            button.setButtonTintMode(TintModes.parseTintMode(a.getInt(3, -1), null));
         }
      } finally {
         // Recycling in finally releases the attributes even when loading a drawable throws.
         builder.recycle();
      }

   }
}
