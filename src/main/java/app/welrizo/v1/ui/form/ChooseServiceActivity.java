/*
 * Shows a scrollable, pickable list of service choices. The "choices" intent extra is parsed with
 * the shared Gson converter into a list of ServiceChoice using ListTypeToken. An optional "prompt"
 * text goes above the list. Each choice becomes a row from ChoiceRows.create, and its click action
 * is a UiActionTask that holds this activity and that choice. Section headers are added between
 * rows. Everything sits in a NestedScrollView added to the binding's content container.
 */
package app.welrizo.v1.ui.form;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.welrizo.v1.R;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ListTypeToken;
import unnamed.ItemConverter;
import kotlin.collections.EmptyList;
import unnamed.SettingViews;
import unnamed.UiActionTask;
import unnamed.ChoiceRows;
import unnamed.Failure2;
import unnamed.BlockPageActivity;
import unnamed.FormViewModel;
import unnamed.ToneStyles;
import unnamed.ServiceChoice;
import unnamed.TextStyle;

public final class ChooseServiceActivity extends BlockPageActivity<FormViewModel> {

    public static final int DEFAULT_REQUEST = 0;

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("choices");
        Object result;
        try {
            Gson converter = ItemConverter.CONVERTER;
            // A missing extra is parsed as empty input. If that yields null, the null check below
            // still falls back to the empty list.
            String json = stringExtra == null ? "" : stringExtra;
            Type type = new ListTypeToken().getType();
            result = (List) converter.fromJson(json, TypeToken.get(type));
        } catch (Throwable th) {
            // Any Throwable, including malformed JSON, is caught and wrapped, so the screen opens
            // with no rows instead of failing.
            result = new Failure2(th);
        }
        // A parse failure falls back to an empty list.
        List list = (List) (result instanceof Failure2 ? null : result);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        String stringExtra2 = getIntent().getStringExtra("prompt");
        if (stringExtra2 != null) {
            // An empty prompt is treated like a missing one, so no blank text view is added.
            if (stringExtra2.length() <= 0) {
                stringExtra2 = null;
            }
            if (stringExtra2 != null) {
                TextView textView = new TextView(this);
                textView.setText(stringExtra2);
                ToneStyles.applyTextStyle(textView, TextStyle.BODY);
                textView.setTextColor(getColor(R.color.setting_message));
                textView.setPadding(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(4));
                linearLayout.addView(textView);
            }
        }
        // A section header is added whenever the section changes between consecutive choices.
        String previousSection = null;
        for (ServiceChoice choice : (List<ServiceChoice>) list) {
            String section = choice.section;
            // For example, sections A, A, B, A give headers A, B, A. A choice with a null section
            // gets no header, and the next non-null section always gets one.
            if (section != null && !section.equals(previousSection)) {
                linearLayout.addView(SettingViews.createDescriptionView(this, section));
            }
            linearLayout.addView(ChoiceRows.create(this, choice, new UiActionTask(this, choice, (byte) 12)));
            previousSection = section;
        }
        NestedScrollView nestedScrollView = new NestedScrollView(this, null);
        // Stretches the content to at least the viewport height when there are only a few rows.
        nestedScrollView.setFillViewport(true);
        nestedScrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().content.addView(nestedScrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
