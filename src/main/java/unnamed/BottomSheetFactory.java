/*
 * Builds and shows a bottom-sheet dialog that lists an AiChoiceSet in a RecyclerView. The list
 * sits in a vertical layout under a bold title, with an optional search box above it and, for
 * multi-select sets, a Done button below it. One OptionListAdapter is shared: the search box's
 * TextChangeWatcher gets it along with the choice set, and the OptionClickHandler stored in its
 * state field gets it together with the dialog, the selected-values holder and the context. Tags
 * on the layout and its children let each part be found later. The dialog is returned already
 * shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

public abstract class BottomSheetFactory {
    public static BottomSheetDialog createBottomSheet(Context context, String title, AiChoiceSet choiceList, MultiServiceHolder selectedValues, String tag, boolean showSearch) {
        // getClass() throws NullPointerException at once if context or title is null, before any
        // view is built.
        context.getClass();
        title.getClass();
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        RecyclerView recyclerView = new RecyclerView(context, null);
        OptionListAdapter adapter = new OptionListAdapter(context, choiceList);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // For tag "lang" the layout is tagged "sheet:lang"; concat throws if tag is null.
        layout.setTag("sheet:".concat(tag));

        TextView textView = new TextView(context);
        textView.setText(title);
        ToneStyles.applyTextStyle(textView, TextStyle.LARGE);
        textView.setTextColor(context.getColor(R.color.popup_title));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setPadding(DensityUtil.dp(20), DensityUtil.dp(20), DensityUtil.dp(20), DensityUtil.dp(8));
        ViewCompat.setAccessibilityHeading(textView, true);
        layout.addView(textView);

        if (showSearch) {
            EditText editText = new EditText(context);
            editText.setHint(context.getString(R.string.form_sheet_search));
            editText.setHintTextColor(context.getColor(R.color.setting_message));
            editText.setTextColor(context.getColor(R.color.setting_title));
            ToneStyles.applyTextStyle(editText, TextStyle.LARGE);
            editText.setSingleLine();
            editText.setBackgroundResource(R.drawable.bg_form_input);
            editText.setPadding(DensityUtil.dp(12), DensityUtil.dp(10), DensityUtil.dp(12), DensityUtil.dp(10));
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            editText.setTag("sheet-search");
            // The watcher receives the same adapter instance that the list displays.
            editText.addTextChangedListener(new TextChangeWatcher(choiceList, adapter, (byte) 0));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtil.dp(20));
            params.setMarginEnd(DensityUtil.dp(20));
            params.bottomMargin = DensityUtil.dp(4);
            layout.addView(editText, params);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setTag("sheet-list");
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With a search box the list gets height 0 and weight 1, so it fills whatever the
        // fixed-height sheet leaves after the title and search box; without one it wraps its rows.
        LinearLayout.LayoutParams listParams = showSearch
            ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f)
            : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(recyclerView, listParams);

        // Assigned before show(), so the click handler is in place before any row can be tapped.
        adapter.state = new OptionClickHandler(choiceList, dialog, selectedValues, adapter, context);

        // Only multi-select sets get a Done button, whose ClickDispatcher3 of kind 3 receives the
        // dialog, the selections and the choice set.
        if (choiceList.multiSelect) {
            Button button = new Button(context);
            button.setText(context.getString(R.string.done));
            button.setBackgroundResource(R.drawable.selector_btn);
            button.setTextColor(context.getColor(R.color.white));
            ToneStyles.applyTextStyle(button, TextStyle.LARGE);
            button.setAllCaps(false);
            button.setTag("sheet-done");
            button.setOnClickListener(new ClickDispatcher3(dialog, selectedValues, choiceList, (byte) 3));
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp(44));
            btnParams.setMargins(DensityUtil.dp(20), DensityUtil.dp(8), DensityUtil.dp(20), DensityUtil.dp(16));
            layout.addView(button, btnParams);
        }

        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed at first; getWindow() can return null, so it is checked.
        if (window != null) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
        // stopping at the collapsed height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);

        if (showSearch) {
            // With search the sheet is fixed at 70% of screen height, truncated to whole pixels (a
            // 2400 px display gives 1680 px), so the weighted list has a bounded height to fill.
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7f);
            layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }

        dialog.show();
        return dialog;
    }
}
