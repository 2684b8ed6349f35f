package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

/** The row ChooseServiceActivity shows for one ServiceChoice: its title, its summary under it. */
public abstract class ChoiceRows {
    public static final View create(Context context, ServiceChoice choice, Action onClick) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(DensityUtil.dpToPx(56));
        row.setPadding(DensityUtil.dpToPx(20), DensityUtil.dpToPx(8), DensityUtil.dpToPx(20), DensityUtil.dpToPx(8));
        row.setBackground(SettingViews.createSelectableBackground(context));
        row.setClickable(true);
        row.setTag("choice:" + choice.value);
        TextView title = new TextView(context);
        title.setText(choice.title);
        ToneStyles.applyTextStyle(title, TextStyle.LARGE);
        title.setTextColor(context.getColor(R.color.setting_title));
        row.addView(title);
        // A choice without a summary is a single-line row.
        if (choice.summary != null) {
            TextView summary = new TextView(context);
            summary.setText(choice.summary);
            ToneStyles.applyTextStyle(summary, TextStyle.BODY);
            summary.setTextColor(context.getColor(R.color.setting_message));
            row.addView(summary);
        }
        row.setOnClickListener(view -> onClick.invoke());
        return row;
    }
}
