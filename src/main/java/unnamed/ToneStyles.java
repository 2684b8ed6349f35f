/*
 * Static helpers that style views from the current theme. They resolve theme colors with a
 * fallback value and map the three banner levels to a text color and an icon. They also build a
 * faint rounded background from the primary text color and can change a TextView's text appearance
 * without changing its colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

public abstract class ToneStyles {
    public static final GradientDrawable createRoundedBackground(Context context, int i) {
        context.getClass();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(i));
        // Alpha 20 out of 255 makes the background a light tint of the primary text color.
        gradientDrawable.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(resolveThemeColor(context, android.R.attr.textColorPrimary, Color.BLACK), 20));
        return gradientDrawable;
    }

    public static final void applyTextStyle(TextView textView, TextStyle textStyle) {
        textView.getClass();
        // The colors are saved first because setTextAppearance can replace them; restoring them
        // afterwards changes only the typography.
        ColorStateList textColors = textView.getTextColors();
        textView.setTextAppearance(textStyle.textAppearanceRes);
        textView.setTextColor(textColors);
    }

    public static final int resolveThemeColor(Context context, int i, int i2) {
        context.getClass();
        android.util.TypedValue value = ThemeAttributes.resolveThemeValue(context.getTheme(), i);
        Integer resolveAttribute = value != null ? Integer.valueOf(value.data) : null;
        // The fallback is used when the attribute cannot be resolved in the theme.
        return resolveAttribute != null ? resolveAttribute.intValue() : i2;
    }

    public static final int toneTextColor(Context context, BannerLevel bannerLevel) {
        int ordinal = bannerLevel.ordinal();
        if (ordinal == 0) {
            return resolveThemeColor(context, android.R.attr.textColorPrimary, Color.BLACK);
        }
        if (ordinal == 1) {
            return resolveThemeColor(context, R.attr.colorWarning, -27392);
        }
        if (ordinal == 2) {
            return resolveThemeColor(context, R.attr.colorError, Color.RED);
        }
        // Only three levels are handled; any other ordinal ends in Unreachable.fail.
        Unreachable.fail();
        return 0;
    }

    public static final ImageView createToneIcon(Context context, BannerLevel bannerLevel) {
        context.getClass();
        ImageView imageView = new ImageView(context);
        int ordinal = bannerLevel.ordinal();
        if (ordinal == 0) {
            imageView.setImageResource(R.drawable.ic_tone_info);
        } else if (ordinal == 1) {
            imageView.setImageResource(R.drawable.ic_tone_warning);
        } else if (ordinal == 2) {
            imageView.setImageResource(R.drawable.ic_tone_error);
        } else {
            Unreachable.fail();
            return null;
        }
        // The icon is decorative and is skipped by accessibility services.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return imageView;
    }
}
