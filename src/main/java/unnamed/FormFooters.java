/*
 * Builds a settings-form footer TextView with small text style, the setting_message colour, 20dp
 * side padding, 16dp top and 24dp bottom padding, and the tag "form-footer" for later lookup by
 * tag.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import app.welrizo.v1.R;

public abstract class FormFooters {
    public static final TextView createFormFooter(Context context, String str) {
        context.getClass();
		TextView textView = new TextView(context);
		textView.setText(str);
		TextStyle style = TextStyle.SMALL;
		ToneStyles.applyTextStyle(textView, style);
		textView.setTextColor(context.getColor(R.color.setting_message));
		textView.setPadding(DensityUtil.dp(20), DensityUtil.dp(16), DensityUtil.dp(20), DensityUtil.dp(24));
		textView.setTag("form-footer");
		return textView;
    }
}
