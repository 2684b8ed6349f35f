/*
 * Edits a clip filter rule whose condition is a builtin match kind. initState takes any pending
 * rule from FilterHolder and seeds the view model's action and matchKind from it, or uses KEEP and
 * CAPTCHA for a new rule, then applies filters. Tapping the action row or the builtin-input row
 * opens a popup menu that marks the current choice. observeState watches the view model's lock,
 * and onViewsReady turns on the action button with a throttled click.
 */
package app.welrizo.v1.ui.settings;

import android.view.Gravity;
import android.view.View;

import app.welrizo.sdk.ClipBuiltinMatchKind;
import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipFilterCondition;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;

import unnamed.AbstractFilterRuleEditorActivity;
import unnamed.ActionPickHandler;
import unnamed.BuiltinRuleCallback;
import unnamed.Checks;
import unnamed.ClipFilterMapper;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.FilterHolder;
import unnamed.FilterViewModel;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import unnamed.MenuPickHandler;
import unnamed.ObserverAdapter;
import unnamed.SettingItem;
import unnamed.ViewUtils;

public final class SmsFilterAddBuiltinRuleActivity extends AbstractFilterRuleEditorActivity<FilterViewModel> {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final String getScreenTitle() {
        return getString(R.string.clip_filter_builtin_rule_create);
    }

    @Override
    public final void initState() {
        // The rule to edit is handed over once and cleared right away
        ClipFilterRule clipFilterRule = FilterHolder.pendingRule;
        FilterHolder.pendingRule = null;
        FilterViewModel filterViewModel = getViewModel();
        // rule stays null when no rule was pending, which marks this as a new rule rather than an
        // edit.
        filterViewModel.rule = clipFilterRule;
        if (clipFilterRule != null) {
            filterViewModel.action = clipFilterRule.getAction();
            Iterable conds = clipFilterRule.getConds();
            ArrayList arrayList = new ArrayList();
            // Only Builtin conditions are kept, and the first one supplies the kind. If there is
            // none, or its kind is null, CAPTCHA is used. For example, a rule with a Regex
            // condition followed by Builtin(CAPTCHA) yields CAPTCHA.
            for (Object obj : conds) {
                if (obj instanceof ClipFilterCondition.Builtin) {
                    arrayList.add(obj);
                }
            }
            ClipFilterCondition.Builtin builtin = (ClipFilterCondition.Builtin) CollectionUtils.firstOrNull(arrayList);
            ClipBuiltinMatchKind kind = builtin != null ? builtin.getKind() : null;
            filterViewModel.matchKind = kind != null ? kind : ClipBuiltinMatchKind.CAPTCHA;
        } else {
            filterViewModel.action = ClipFilterAction.KEEP;
            filterViewModel.matchKind = ClipBuiltinMatchKind.CAPTCHA;
        }
        // This runs after action and matchKind are set, so it sees the seeded values.
        getViewModel().applyFilters(this);
    }

    @Override
    public final void observeState() {
        getViewModel().lock.observe(this, new ObserverAdapter(new BuiltinRuleCallback(this, (byte) 1), (byte) 13));
    }

    @Override
    public final void onSwitchChanged(SettingItem settingItem, boolean checked) {
    }

    @Override
    public final void onSettingClick(View view, int position) {
        // The type of the tapped row decides which popup, if any, opens.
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
            // Lists KEEP, then DROP. The item that matches the view model's current action is
            // checked.
            Iterable iterable = CollectionUtilsKt.listOfArray(new ClipFilterAction[]{ClipFilterAction.KEEP, ClipFilterAction.DROP});
            ClipFilterAction selectedAction = getViewModel().action;
            for (ClipFilterAction clipFilterAction : (Iterable<ClipFilterAction>) iterable) {
                MenuItem item = clipboardState2.getMenu().add(0, 0, 0, getString(ClipFilterMapper.filterActionLabel(clipFilterAction)));
                item.setCheckable(true);
                if (clipFilterAction == selectedAction) {
                    item.setChecked(true);
                }
                // Each item's handler carries its own action, so a pick knows which value was
                // chosen.
                item.setOnMenuItemClickListener(new ActionPickHandler(this, clipFilterAction, (byte) 8));
            }
            clipboardState2.show();
            return;
        }
        if (Checks.areEqual(type, SettingType.SourceSetting.SmsFilterBuiltinInput.INSTANCE)) {
            View findViewById3 = view.findViewById(R.id.tv_sub_title);
            if (findViewById3 != null) {
                view = findViewById3;
            } else {
                View findViewById4 = view.findViewById(R.id.tv_desc);
                if (findViewById4 != null) {
                    view = findViewById4;
                }
            }
            PopupMenu clipboardState22 = new PopupMenu(this, view, Gravity.CENTER_HORIZONTAL);
            ClipBuiltinMatchKind clipBuiltinMatchKind = getViewModel().matchKind;
            ClipBuiltinMatchKind captchaKind = ClipBuiltinMatchKind.CAPTCHA;
            // CAPTCHA is the only builtin kind offered. It is checked only when it is the current
            // kind.
            MenuItem captchaItem = clipboardState22.getMenu().add(0, 0, 0, getString(R.string.clip_filter_builtin_captcha));
            captchaItem.setCheckable(true);
            captchaItem.setChecked(clipBuiltinMatchKind == captchaKind);
            captchaItem.setOnMenuItemClickListener(new MenuPickHandler(this, (byte) 2));
            // Taps on any other row type do nothing.
            clipboardState22.show();
        }
    }

    @Override
    public final void onViewsReady() {
        super.onViewsReady();
        View button = getBinding().actionButton;
        // Unlike the regex editor, which gates on an empty query, this button is always shown
        // enabled at full opacity.
        button.setVisibility(View.VISIBLE);
        button.setEnabled(true);
        button.setAlpha(1.0f);
        // Taps go to the rule callback, with a 500 ms throttle window.
        ViewUtils.setThrottledClickListener(button, 500L, new BuiltinRuleCallback(this, (byte) 0));
    }
}
