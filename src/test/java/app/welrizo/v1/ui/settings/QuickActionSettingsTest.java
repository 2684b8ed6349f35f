package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;

import app.welrizo.v1.Await;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.enums.AnimationDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseListAdapter;
import unnamed.ContextProvider;
import unnamed.QuickInputSettings;
import unnamed.SettingItem;

/** Quick action opens from the more page; its auto-hide switch is stored and shown on reopening. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionSettingsTest {

    @Test
    public void switchIsKeptOnReopening() {
        QuickActionActivity action = Screens.openFromMore("Quick action", QuickActionActivity.class);
        String autoHide = action.getString(R.string.auto_hide_quick_panel);
        RecyclerView list = action.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        boolean before = Screens.switchOf(list, autoHide).isChecked();
        Screens.switchOf(list, autoHide).performClick();
        Await.until(() -> Boolean.valueOf(!before).equals(Screens.first(
                QuickInputSettings.INSTANCE.observeHideQuickActionOnOutsideClick(ContextProvider.dataStore(action)))));
        // the row, redrawn, shows the new state
        assertEquals(!before, Screens.switchOf(list, autoHide).isChecked());

        QuickActionActivity again = Screens.reopen(action);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(!before, Screens.switchOf(list2, autoHide).isChecked());

        // the appear direction picked (from the right at first) shows in its row and again on reopening
        String direction = again.getString(R.string.quick_panel_appear_direction);
        String left = again.getString(AnimationDirection.LEFT_TO_RIGHT.getStringResId());
        Screens.clickRow(list2, direction);
        Screens.pick(AnimationDirection.LEFT_TO_RIGHT.ordinal());
        Await.until(() -> left.equals(description(list2, direction)));
        RecyclerView list3 = Screens.reopen(again).getBinding().recyclerView;
        Await.until(() -> left.equals(description(list3, direction)));
    }

    private static String description(RecyclerView list, String title) {
        for (Object item : ((BaseListAdapter) list.getAdapter()).getItems()) {
            if (title.equals(((SettingItem) item).title)) return ((SettingItem) item).description;
        }
        return null;
    }
}
