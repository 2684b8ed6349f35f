package unnamed;

import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.QuickInputActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two observers of the quick input settings screen, chosen by kind. Kind 0 takes the outcome
 * of a write-secure-settings toggle (the view model's events) and shows it on that permission row;
 * kind 1 takes the screen's rows (selectedItems) and hands them to the list.
 */
public final class QuickInputActivityCallback implements Function1<Object, Unit> {
    public final QuickInputActivity activity;
    public final byte kind;

    public QuickInputActivityCallback(QuickInputActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        SettingsAdapter adapter = this.activity.listAdapter;
        if (this.kind == 0) {
            boolean enabled = Boolean.TRUE.equals(value);
            for (Object row : adapter.getItems()) {
                SettingItem item = (SettingItem) row;
                if (Intrinsics.areEqual(item.type, SettingType.Permission.WriteSecureSetting.INSTANCE)) {
                    item.checked = enabled;
                    adapter.refreshItem(item);
                }
            }
        } else {
            adapter.submitList((List) value);
        }
        return Unit.INSTANCE;
    }
}
