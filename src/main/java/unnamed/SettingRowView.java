/*
 * Builds a settings row in code: a vertical title-and-message column that takes the leftover
 * width, then trailing text, a checkbox and a check mark, left to right in that order. The whole
 * row is clickable with the theme's selectable background. The checkbox is kept out of touch and
 * focus, so taps land on the row.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

public final class SettingRowView extends LinearLayout {
    public final CheckBox checkBox;
    public final TextView checkMark;
    public final TextView messageView;
    public final TextView titleView;
    public final TextView trailingView;

    public SettingRowView(Context context) {
        super(context);
        context.getClass();
        this.titleView = new TextView(context);
        this.messageView = new TextView(context);
        this.trailingView = new TextView(context);
        this.checkBox = new CheckBox(context);
        this.checkMark = new TextView(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtil.toPx(56));
        setPadding(DensityUtil.toPx(20), DensityUtil.toPx(6), DensityUtil.toPx(20), DensityUtil.toPx(6));
        setClickable(true);
        // The attribute is resolved from the context's theme, and the TypedArray is recycled only
        // after its drawable is read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setBackground(obtainStyledAttributes.getDrawable(0));
        obtainStyledAttributes.recycle();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ToneStyles.applyTextStyle(this.titleView, TextStyle.LARGE);
        // Each color is set after applyTextStyle, so it applies even if the style carries a color.
        titleView.setTextColor(context.getColor(R.color.setting_title));
        ToneStyles.applyTextStyle(messageView, TextStyle.SMALL);
        messageView.setTextColor(context.getColor(R.color.setting_message));
        linearLayout.addView(titleView);
        linearLayout.addView(messageView);
        // Width 0 with weight 1 gives the text column all leftover width.
        addView(linearLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        ToneStyles.applyTextStyle(trailingView, TextStyle.BODY);
        trailingView.setTextColor(context.getColor(R.color.colorPrimary));
        // Horizontal padding of toPx(8) on each side separates the trailing text from the column
        // and the checkbox.
        trailingView.setPadding(DensityUtil.toPx(8), 0, DensityUtil.toPx(8), 0);
        addView(trailingView);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox);
        // The check mark is a fixed glyph rather than a drawable, styled as TITLE in the primary
        // color.
        checkMark.setText("✓");
        ToneStyles.applyTextStyle(checkMark, TextStyle.TITLE);
        checkMark.setTextColor(context.getColor(R.color.colorPrimary));
        addView(checkMark);
    }
}
