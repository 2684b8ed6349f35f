/*
 * Edits a clip filter rule built from regex patterns. initState takes any pending rule from
 * FilterHolder, seeds the action and joins all the rule's Regex patterns into one
 * newline-separated query, or uses KEEP and an empty query for a new rule. The action row opens a
 * KEEP/DROP popup. The regex row opens a dialog with a text field that holds the current query.
 * The save button is enabled only while the query is non-empty, and updateSaveButton is what
 * applies that gate.
 */
package app.welrizo.v1.ui.settings;

import androidx.appcompat.app.AlertDialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipFilterCondition;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AbstractFilterRuleEditorActivity;
import unnamed.ActionPickHandler;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.Checks;
import unnamed.ClipFilterEditorViewModel;
import unnamed.ClipFilterMapper;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CollectionUtilsKt;
import unnamed.DialogClickListener;
import unnamed.DialogShowHandler;
import unnamed.FilterHolder;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import unnamed.ObserverAdapter;
import unnamed.RegexRuleCallback;
import unnamed.SettingItem;
import unnamed.ShowKeyboardRunnable;
import unnamed.ViewUtils;

public final class SmsFilterAddRuleActivity extends AbstractFilterRuleEditorActivity<ClipFilterEditorViewModel> {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final String getScreenTitle() {
        return getString(R.string.clip_filter_rule_create);
    }

    @Override
    public final void initState() {
        // The rule to edit is handed over once and cleared right away
        ClipFilterRule clipFilterRule = FilterHolder.pendingRule;
        FilterHolder.pendingRule = null;
        ClipFilterEditorViewModel clipFilterEditorViewModel = getViewModel();
        // A null rule here means a new rule is being created.
        clipFilterEditorViewModel.rule = clipFilterRule;
        if (clipFilterRule != null) {
            clipFilterEditorViewModel.action = clipFilterRule.getAction();
            Iterable conds = clipFilterRule.getConds();
            ArrayList arrayList = new ArrayList();
            for (Object obj : conds) {
                // Only Regex conditions are kept. Any Builtin conditions in the rule do not appear
                // in this editor.
                if (obj instanceof ClipFilterCondition.Regex) {
                    arrayList.add(obj);
                }
            }
            Iterable iterable = arrayList;
            // The list is sized from the filtered list's size, falling back to 10.
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(((ClipFilterCondition.Regex) it.next()).getPattern());
            }
            // One pattern per line in the editor
            clipFilterEditorViewModel.query = CollectionUtils.joinToString(arrayList2, "\n", null, null, null, 62);
        } else {
            clipFilterEditorViewModel.action = ClipFilterAction.KEEP;
            // An empty query leaves the save button disabled until a pattern is entered.
            clipFilterEditorViewModel.query = "";
        }
        // Called only after action and query are set, so apply sees the seeded state.
        getViewModel().apply(this);
    }

    @Override
    public final void observeState() {
        // Events from the view model reach the regex rule callback.
        getViewModel().events.observe(this, new ObserverAdapter(new RegexRuleCallback(this, (byte) 0), (byte) 14));
    }

    @Override
    public final void onSwitchChanged(SettingItem settingItem, boolean checked) {
    }

    @Override
    public final void onSettingClick(View view, int position) {
        SettingType type = ((SettingItem) settingAdapter.getItems().get(position)).type;
        if (Checks.areEqual(type, SettingType.SourceSetting.SmsFilterAction.INSTANCE)) {
            // Anchor the popup on the value text when the row has one
            View findViewById = view.findViewById(R.id.tv_sub_title);
            if (findViewById != null) {
                view = findViewById;
            } else {
                View findViewById2 = view.findViewById(R.id.tv_desc);
                if (findViewById2 != null) {
                    view = findViewById2;
                }
            }
            // The popup is anchored to the row's value text if it has one, otherwise to the row
            // itself.
            PopupMenu clipboardState2 = new PopupMenu(this, view, Gravity.CENTER_HORIZONTAL);
            Iterable iterable = CollectionUtilsKt.listOfArray(new ClipFilterAction[]{ClipFilterAction.KEEP, ClipFilterAction.DROP});
            ClipFilterAction selectedAction = getViewModel().action;
            for (ClipFilterAction clipFilterAction : (Iterable<ClipFilterAction>) iterable) {
                MenuItem item = clipboardState2.getMenu().add(0, 0, 0, getString(ClipFilterMapper.filterActionLabel(clipFilterAction)));
                item.setCheckable(true);
                if (clipFilterAction == selectedAction) {
                    item.setChecked(true);
                }
                // Each item's handler carries its own action.
                item.setOnMenuItemClickListener(new ActionPickHandler(this, clipFilterAction, (byte) 9));
            }
            clipboardState2.show();
            return;
        }
        if (Checks.areEqual(type, SettingType.SourceSetting.SmsFilterRegexInput.INSTANCE)) {
            // The field is prefilled with the whole current query, one pattern per line.
            EditText editText = new EditText(this);
            editText.setHint(getString(R.string.clip_filter_regex_hint));
            editText.setText(getViewModel().query);
            editText.requestFocus();
            FrameLayout frameLayout = new FrameLayout(this);
            ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Converts 16 dp to pixels. For example, at a density of 2.0 every margin is 32 px.
            int margin = (int) (16.0f * frameLayout.getResources().getDisplayMetrics().density);
            layoutParams.setMargins(margin, margin, margin, margin);
            editText.setLayoutParams(layoutParams);
            frameLayout.addView(editText);
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            String string = getString(R.string.clip_filter_regex);
            AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
            alertDialogParams.title = string;
            alertDialogParams.view = frameLayout;
            // Save gets no listener here. The dialog, the field and the activity are passed to the
            // show handler below instead.
            alertDialogBuilder.setPositiveButton(R.string.save, null);
            alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 27));
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.setOnShowListener(new DialogShowHandler(dialog, editText, this, (byte) 1));
            dialog.show();
            // The keyboard runnable is posted 200 ms later, after the dialog has been asked to
            // show.
            editText.postDelayed(new ShowKeyboardRunnable(editText, this, (byte) 1), 200L);
        }
    }

    @Override
    public final void onViewsReady() {
        super.onViewsReady();
        View button = getBinding().actionButton;
        button.setVisibility(View.VISIBLE);
        ViewUtils.setThrottledClickListener(button, 500L, new RegexRuleCallback(this, (byte) 1));
        // Called once views are ready, so the button's first state matches the seeded query.
        updateSaveButton();
    }

    public final void updateSaveButton() {
        // Enabled exactly when the query has at least one character. For example, an empty query
        // gives a disabled button at alpha 0.5.
        boolean enabled = getViewModel().query.length() > 0;
        View button = getBinding().actionButton;
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.5f);
    }
}
