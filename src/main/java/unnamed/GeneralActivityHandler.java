/*
 * Acts as the callback object for a settings activity, with the byte kind picking what the
 * one-argument invoke does, while the three-argument invoke handles list clicks. A row click looks
 * up the clicked SettingItem by position and fills a PopupMenu with that row's choices. Each menu
 * item gets its own MenuItemClickListener holding the row, the choice and the activity. Applying a
 * choice is therefore left to whichever item the user picks.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.SizeLimit;

import app.welrizo.v1.ui.settings.GeneralActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 finishes the activity on a view click. Kind 1 passes a list to settingAdapter. Kind 2 is
 * the settings list's row click: the appearance, language and quick copy size limit rows open a
 * menu of their choices (MenuItemClickListener kinds 1, 3 and 2 apply the one picked); other rows
 * have no click of their own.
 */
public final class GeneralActivityHandler implements Function1<Object, Unit>, Function3<Object, View, Integer, Unit> {
    /**
     * Read only by the one-argument invoke: 0 takes the finish path and any other value takes the
     * list path, since the switch has no other case.
     */
    public final byte kind;
    public final GeneralActivity activity;

    public GeneralActivityHandler(GeneralActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object o) {
        Unit u;
        switch (this.kind) {
            case 0:
                View view = (View) o;
                GeneralActivity generalActivity = this.activity;
                PreferencesSerializer companion = GeneralActivity.Companion;

                view.getClass();
                generalActivity.finish();
                u = Unit.INSTANCE;
                break;
            default:
                List entries = (List) o;
                SettingsAdapter adapter = this.activity.settingAdapter;
                // settingAdapter is assigned after construction, so a null here is reported as
                // uninitialized and throws instead of submitting.
                if (adapter == null) {
                    ViewDragCallback.throwUninitialized("settingAdapter");
                    throw null;
                }
                adapter.submitList(entries);
                u = Unit.INSTANCE;
                break;
        }
        return u;
    }

    @Override
    public final Unit invoke(Object adapter, View view, Integer position) {
        GeneralActivity activity = this.activity;
        SettingsAdapter settingsAdapter = activity.settingAdapter;
        // A missing adapter or a position outside the current items, such as -1 or one equal to
        // the item count, returns without showing a menu.
        if (settingsAdapter == null || position < 0 || position >= settingsAdapter.getItems().size()) {
            return Unit.INSTANCE;
        }
        SettingItem item = (SettingItem) settingsAdapter.getItems().get(position);
        // The popup is anchored to the clicked row's view, so it opens next to that row.
        PopupMenu popup = new PopupMenu(activity, view);
        if (item.type == SettingType.GeneralSetting.Appearance.INSTANCE) {
            for (AppearanceOption option : AppearanceOption.values()) {
                // Every item uses group 0, id 0 and order 0, so items keep insertion order and are
                // told apart only by the listener attached to each.
                popup.getMenu().add(0, 0, 0, option.getLabel(activity))
                        .setOnMenuItemClickListener(new MenuItemClickListener(item, option, activity, (byte) 1));
            }
        } else if (item.type == SettingType.GeneralSetting.Language.INSTANCE) {
            for (Object option : AppSettings.options) {
                popup.getMenu().add(0, 0, 0, ((AppLocaleOption) option).nativeName)
                        .setOnMenuItemClickListener(new MenuItemClickListener(item, option, activity, (byte) 3));
            }
        } else if (item.type == SettingType.GeneralSetting.QuickCopySizeLimit.INSTANCE) {
            for (Object limit : SizeLimit.Companion.getSyncSizeLimitList()) {
                popup.getMenu().add(0, 0, 0, ((SizeLimit) limit).getTitle())
                        .setOnMenuItemClickListener(new MenuItemClickListener(item, limit, activity, (byte) 2));
            }
        } else {
            return Unit.INSTANCE;
        }
        // Reached only when one of the three handled row types has filled the menu.
        popup.show();
        return Unit.INSTANCE;
    }
}
