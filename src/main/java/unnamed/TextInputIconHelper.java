/*
 * Static helpers for a text input layout's icon buttons: tinting the icon, mapping an integer to
 * an image scale type, and setting clickability, accessibility and tooltip state. The tint helpers
 * join the layout's drawable state with the icon's, so a stateful tint list picks its colour from
 * both.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class TextInputIconHelper {

  public static void applyIconTint(
      TextInputLayout layout, CheckableImageButton iconView, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
    Drawable icon = iconView.getDrawable();
    if (icon != null) {
      // mutate gives this view its own drawable state, so tinting does not change other users of
      // the same drawable.
      icon = icon.mutate();
      if (iconTintList != null && iconTintList.isStateful()) {
        int[] textInputState = layout.getDrawableState();
        int[] iconButtonState = iconView.getDrawableState();
        int len1 = textInputState.length;
        // Example: layout state [focused] and icon state [pressed] give [focused, pressed]; the
        // tint list resolves one colour for that state and falls back to its default colour.
        int[] newState = Arrays.copyOf(textInputState, len1 + iconButtonState.length);
        System.arraycopy(iconButtonState, 0, newState, len1, iconButtonState.length);
        int color = iconTintList.getColorForState(newState, iconTintList.getDefaultColor());
        icon.setTintList(ColorStateList.valueOf(color));
      } else {
        icon.setTintList(iconTintList);
      }
      if (iconTintMode != null) {
        icon.setTintMode(iconTintMode);
      }
    }
    // The image is set again only when mutate returned a different object; a null drawable
    // compares equal and is skipped.
    if (iconView.getDrawable() != icon) {
      iconView.setImageDrawable(icon);
    }
  }

  /**
   * Values 0–3, 5 and 6 map to the listed types; 4 and any other value give CENTER.
   */
  public static ImageView.ScaleType toScaleType(int value) {
    switch (value) {
      case 0:
        return ImageView.ScaleType.FIT_XY;
      case 1:
        return ImageView.ScaleType.FIT_START;
      case 2:
        return ImageView.ScaleType.FIT_CENTER;
      case 3:
        return ImageView.ScaleType.FIT_END;
      case 5:
        return ImageView.ScaleType.CENTER_CROP;
      case 6:
        return ImageView.ScaleType.CENTER_INSIDE;
      default:
        return ImageView.ScaleType.CENTER;
    }
  }

  public static void applyStatefulTint(
      TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList) {
    Drawable icon = iconView.getDrawable();
    // Unlike applyIconTint, this does nothing for a missing drawable or a non-stateful list, and
    // sets the drawable again whenever it acts.
    if (iconView.getDrawable() != null && tintList != null && tintList.isStateful()) {
      int[] textInputState = layout.getDrawableState();
      int[] iconButtonState = iconView.getDrawableState();
      int len1 = textInputState.length;
      int[] newState = Arrays.copyOf(textInputState, len1 + iconButtonState.length);
      System.arraycopy(iconButtonState, 0, newState, len1, iconButtonState.length);
      int color = tintList.getColorForState(newState, tintList.getDefaultColor());
      icon = icon.mutate();
      icon.setTintList(ColorStateList.valueOf(color));
      iconView.setImageDrawable(icon);
    }
  }

  public static void applyLongClickState(
      final CheckableImageButton iconView, final View.OnLongClickListener onLongClickListener) {
    final boolean hasOldClickListener = iconView.hasOnClickListeners();
    final boolean hasNewLongClickListener = onLongClickListener != null;
    // The icon is focusable when it has either a click or a long-click listener, but clickable and
    // pressable only with a click listener.
    final boolean isIconClickable = hasOldClickListener || hasNewLongClickListener;
    iconView.setFocusable(isIconClickable);
    iconView.setClickable(hasOldClickListener);
    iconView.setPressable(hasOldClickListener);
    iconView.setLongClickable(hasNewLongClickListener);
    // 1 and 2 are Android's important-for-accessibility yes and no values.
    iconView.setImportantForAccessibility(!isIconClickable ? 2 : 1);
  }

  public static void setTooltip(
      CheckableImageButton iconView, CharSequence tooltipText) {
    // The tooltip is kept only on focusable icons, so call this after applyLongClickState has set
    // focusability.
    iconView.setTooltipText(!iconView.isFocusable() ? null : tooltipText);
  }
}
