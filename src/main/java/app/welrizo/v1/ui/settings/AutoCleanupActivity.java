/*
 * Edits the automatic cleanup rule through popup menus anchored to the tapped row. The rule held
 * by the view model is observed for the activity's lifetime. Tapping the Mode row offers the three
 * modes, ALL, AGE and COUNT. Tapping the Value row offers the values that fit the rule's current
 * mode. Toggle changes are ignored, so all edits arrive through the listeners attached to the menu
 * items.
 */
package app.welrizo.v1.ui.settings;

import android.view.Gravity;
import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;

import unnamed.AutoCleanupMenuListener;
import unnamed.AutoCleanupViewModel;
import unnamed.BaseBindingActivity;
import androidx.appcompat.widget.PopupMenu;
import app.welrizo.sdk.CleanupMode;
import unnamed.CleanupRule;
import unnamed.ModeClickListener;
import unnamed.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import unnamed.MultiLambda;
import android.view.Menu;
import unnamed.ObserverWrapper;
import unnamed.PasswordSource;
import unnamed.RetentionFormatter;
import unnamed.SettingItem;
import unnamed.UnsignedLong;
import unnamed.Unreachable;
import unnamed.ViewDragCallback;
import unnamed.ViewUtils;
import unnamed.SettingsAdapter;

public final class AutoCleanupActivity extends BaseBindingActivity<AutoCleanupViewModel> {
    public static final int $stable = 0;

    @Override
    public String getTitleText() {
        return getString(R.string.data_manager_auto_cleanup);
    }

    @Override
    public void observeViewModel() {
        // The rule is observed with this activity as the owner, and each update is passed to the
        // MultiLambda handler.
        PasswordSource passwordSource = getViewModel().cleanupRule;
        MultiLambda multiLambda = new MultiLambda(this, (byte) 5);
        passwordSource.observe(this, new ObserverWrapper(multiLambda, (byte) 2));
    }

    @Override
    public void onSettingChanged(SettingItem settingItem, boolean z) {
    }

    @Override
    public void onItemClick(View view, int i) {
        SettingsAdapter adapterHelper = this.settingsAdapter;
        // Positions outside the current item list, such as those from a click that arrives after
        // the list changed, are ignored.
        if (i < 0 || i >= adapterHelper.getItems().size()) {
            return;
        }
        ViewUtils.runWhenLaidOut(view);
        SettingType type = ((SettingItem) adapterHelper.getItems().get(i)).type;
        if (ViewDragCallback.areEqual(type, SettingType.AutoCleanupSetting.Mode.INSTANCE)) {
            // Anchor the popup to the subtitle, or to the description if there is none.
            View anchor = view.findViewById(R.id.tv_sub_title);
            // If neither view exists, the whole row stays the anchor.
            if (anchor != null || (anchor = view.findViewById(R.id.tv_desc)) != null) {
                view = anchor;
            }
            PopupMenu clipboardState2 = new PopupMenu(this, view, Gravity.CENTER_HORIZONTAL);
            // Every menu item gets id 0, so the item cannot be identified by id; instead each
            // item's ModeClickListener carries its own mode.
            CleanupMode[] modes = {CleanupMode.ALL, CleanupMode.AGE, CleanupMode.COUNT};
            for (CleanupMode cleanupMode : CollectionUtilsKt.listOfArray(modes)) {
                Menu menu = clipboardState2.getMenu();
                ArrayList timeOptions = AutoCleanupViewModel.timeOptions;
                menu.add(0, 0, 0, RetentionFormatter.getRetentionModeLabel(this, cleanupMode)).setOnMenuItemClickListener(new ModeClickListener(this, cleanupMode, (byte) 0));
            }
            clipboardState2.show();
            return;
        }
        if (ViewDragCallback.areEqual(type, SettingType.AutoCleanupSetting.Value.INSTANCE)) {
            View anchor = view.findViewById(R.id.tv_sub_title);
            if (anchor != null || (anchor = view.findViewById(R.id.tv_desc)) != null) {
                view = anchor;
            }
            PopupMenu clipboardState22 = new PopupMenu(this, view, Gravity.CENTER_HORIZONTAL);
            // The popup has already been built, but it is shown only when a rule with a non-null
            // mode is loaded; otherwise the tap does nothing.
            CleanupRule cleanupRule = getViewModel().cleanupRule.getValue();
            if (cleanupRule == null) {
                return;
            }
            CleanupMode mode = cleanupRule.mode;
            if (mode == null) {
                return;
            }
            // The offered values depend on the current cleanup mode.
            Iterable options;
            int ordinal = mode.ordinal();
            // The choice is keyed on the mode's ordinal. Ordinal 0 offers no values, 1 offers
            // timeOptions and 2 offers countOptions. Any other ordinal goes to noWhenBranchMatched
            // and returns without showing the popup.
            if (ordinal == 0) {
                options = EmptyList.INSTANCE;
            } else if (ordinal == 1) {
                options = AutoCleanupViewModel.timeOptions;
            } else if (ordinal == 2) {
                options = AutoCleanupViewModel.countOptions;
            } else {
                Unreachable.noWhenBranchMatched();
                return;
            }
            for (UnsignedLong unsignedLong : (Iterable<UnsignedLong>) options) {
                long value = unsignedLong.value;
                Menu menu = clipboardState22.getMenu();
                ArrayList timeOptions = AutoCleanupViewModel.timeOptions;
                // The label is formatted from the mode and the UnsignedLong, while the listener
                // receives only the raw long stored in the UnsignedLong.
                menu.add(0, 0, 0, RetentionFormatter.getRetentionDescription(this, mode, unsignedLong)).setOnMenuItemClickListener(new AutoCleanupMenuListener(this, value));
            }
            clipboardState22.show();
        }
    }
}
