package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.more.MoreFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityState;
import unnamed.SettingItem;

/** Opens the app on its more page and clicks a settings row; returns the Intent the click starts. */
final class MoreRows {
    private MoreRows() {
    }

    static Intent click(SettingType type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MoreFragment more = ((ActivityState) main.getState()).moreFragment;
        RecyclerView list = more.getViewBinding3().recyclerView;
        int position = -1;
        for (int i = 0; i < more.settingAdapter.getItems().size(); i++) {
            if (((SettingItem) more.settingAdapter.getItems().get(i)).type.equals(type)) {
                position = i;
            }
        }
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row shown for " + type, row);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row starts a screen", intent);
        return intent;
    }
}
