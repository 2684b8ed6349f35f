/*
 * Factory helpers that build settings-screen rows in code. Each view gets fixed dp sizes, text
 * styles and colours, a selectable ripple background, a tag for lookup, and a click listener or
 * heading flag. createSettingItem builds a two-line row, createSettingHeader a clickable "+"
 * header, and createDescriptionView a section heading.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import app.welrizo.v1.R;

public abstract class SettingViews {
    public static final Drawable createSelectableBackground(Context context) {
        // The theme's selectableItemBackground is resolved on each call, so each view gets its own
        // drawable; the TypedArray is recycled only after the drawable has been read from it.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(0);
        typedArrayObtainStyledAttributes.recycle();
        return drawable;
    }

    public static final StackedRowView createSettingItem(int indent, Action onClick, FieldLabel value, Context context, String title, String tag, boolean highlight) {
        StackedRowView stackedRowView = new StackedRowView(context);
        stackedRowView.setMinimumHeight(DensityUtil.dpToPx(56));
        // Left padding grows by 16 dp per indent level: indent 0 gives 20 dp, 1 gives 36 dp and 2
        // gives 52 dp.
        stackedRowView.setPadding(DensityUtil.dpToPx((indent << 4) + 20), DensityUtil.dpToPx(8), DensityUtil.dpToPx(20), DensityUtil.dpToPx(8));
        stackedRowView.setBackground(createSelectableBackground(context));
        stackedRowView.setClickable(true);
        stackedRowView.setTag(tag);
        stackedRowView.getTitle().setText(title);
        ToneStyles.applyTextStyle(stackedRowView.getTitle(), TextStyle.LARGE);
        stackedRowView.getTitle().setTextColor(context.getColor(R.color.setting_title));
        stackedRowView.getValue().setText(value.resolve(context));
        ToneStyles.applyTextStyle(stackedRowView.getValue(), TextStyle.BODY);
        // highlight switches only the value line's colour to orange.
        stackedRowView.getValue().setTextColor(context.getColor(highlight ? R.color.orange : R.color.setting_message));
        // The value line is tagged with the row tag plus ":value", so tag "sync" gives
        // "sync:value" and both lines can be found separately.
        stackedRowView.getValue().setTag(tag.concat(":value"));
        stackedRowView.setOnClickListener(new ButtonClickListener(onClick, (byte) 5));
        // value is resolved again here, so the spoken description uses the same text as the
        // visible value line.
        stackedRowView.setContentDescription(title + ", " + value.resolve(context));
        ViewTooltips.applyDelegate(stackedRowView, new ViewSetupCallback((byte) 0));
        return stackedRowView;
    }

    public static StackedRowView createSettingItem$default(int mask, Action onClick, FieldLabel value, Context context, String title, String tag, boolean highlight) {
        // Indent is always 0 here, whatever the caller passes; bit 32 of mask forces highlight to
        // false.
        return createSettingItem(0, onClick, value, context, title, tag, (mask & 32) != 0 ? false : highlight);
    }

    public static final TextView createSettingHeader(Context context, String label, String str, Action key) {
        TextView textView = new TextView(context);
        // The label is prefixed with "+" and two spaces, so "Advanced" shows as "+  Advanced".
        textView.setText("+  ".concat(label));
        ToneStyles.applyTextStyle(textView, TextStyle.LARGE);
        textView.setTextColor(context.getColor(R.color.colorPrimary));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMinHeight(DensityUtil.dpToPx(56));
        textView.setPadding(DensityUtil.dpToPx(20), 0, DensityUtil.dpToPx(20), 0);
        textView.setBackground(createSelectableBackground(context));
        textView.setClickable(true);
        textView.setTag(str);
        textView.setOnClickListener(new ButtonClickListener(key, (byte) 4));
        ViewTooltips.applyDelegate(textView, new ViewSetupCallback((byte) 0));
        return textView;
    }

    public static final TextView createDescriptionView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        ToneStyles.applyTextStyle(textView, TextStyle.BODY);
        textView.setTextColor(context.getColor(R.color.setting_message));
        textView.setPadding(DensityUtil.dpToPx(20), DensityUtil.dpToPx(24), DensityUtil.dpToPx(20), DensityUtil.dpToPx(4));
        // Marked as an accessibility heading, unlike the clickable rows and headers.
        ViewTooltips.setHeading(textView, true);
        return textView;
    }
}
