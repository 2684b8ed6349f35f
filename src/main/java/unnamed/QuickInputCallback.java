/*
 * Callback for the quick input settings screen, where the type byte picks the action: 0 hands a
 * received list to the setting adapter, and any other value shows a string resource as a short
 * toast and clears the search bar state. Both branches return Unit.
 */
package unnamed;

import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;

import java.util.List;
import kotlin.Unit;

public final class QuickInputCallback implements Callback2 {
    public final byte type;
    public final QuickInputWindowSettingActivity activity;

    public QuickInputCallback(QuickInputWindowSettingActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object args) {
        switch (type) {
            case 0: {
                QuickInputWindowSettingActivity thiz = activity;
                var items = (List) args;
                int defaultValue = QuickInputWindowSettingActivity.DEFAULT_VALUE;
                thiz.settingAdapter.setItems(items);
                return Unit.INSTANCE;
            }
            default: {
                QuickInputWindowSettingActivity thiz = activity;
                Number arg = (Integer) args;
                int defaultValue = QuickInputWindowSettingActivity.DEFAULT_VALUE;
                // A null resource id does nothing and leaves the search bar state as it was.
                if (arg != null) {
                    String text = thiz.getString(arg.intValue());
                    Logger4.showShortToast(thiz, text);
                    thiz.getViewModel().searchBarState.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
