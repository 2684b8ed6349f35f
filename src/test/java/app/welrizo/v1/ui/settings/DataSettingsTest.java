package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;

import app.welrizo.v1.Await;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseListAdapter;
import unnamed.SettingItem;

/**
 * The data manager opens from the more page; its menu opens auto cleanup, which shows the stored
 * rule (none: off), offers the three modes and keeps the chosen one on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSettingsTest {

    @Test
    public void autoCleanupOpensFromDataManagerMenu() {
        DataManagerActivity data = Screens.openFromMore("Data manager", DataManagerActivity.class);
        data.getBinding().actionView.performClick();
        Screens.pick(0);
        AutoCleanupActivity cleanup = Screens.next(data, AutoCleanupActivity.class);

        String mode = cleanup.getString(R.string.data_manager_retention_mode_title);
        RecyclerView list = cleanup.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(cleanup.getString(R.string.data_manager_retention_off), subtitle(list, mode));

        Screens.clickRow(list, mode);
        ListView modes = Screens.shownMenu();
        assertEquals(3, modes.getAdapter().getCount());
        assertEquals(cleanup.getString(R.string.data_manager_retention_by_count), modes.getAdapter().getItem(2).toString());

        Screens.pick(2);
        String byCount = cleanup.getString(R.string.data_manager_retention_by_count);
        Await.until(() -> byCount.equals(subtitle(list, mode)));
        AutoCleanupActivity again = Screens.reopen(cleanup);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> byCount.equals(subtitle(list2, mode)));
    }

    @Test
    public void viewAllOpensTheShownDimension() {
        DataManagerActivity data = Screens.openFromMore("Data manager", DataManagerActivity.class);
        Await.until(() -> data.getViewModel().stateView.getValue() != null);
        data.getBinding().secondaryActionView.performClick();
        StorageDimensionDetailActivity detail = Screens.next(data, StorageDimensionDetailActivity.class);
        assertEquals(detail.getString(R.string.data_manager_dimension_type), detail.getBinding().title.getText().toString());
    }

    private static String subtitle(RecyclerView list, String title) {
        for (Object item : (List) ((BaseListAdapter) list.getAdapter()).getItems()) {
            if (title.equals(((SettingItem) item).title)) return ((SettingItem) item).subtitle;
        }
        return null;
    }
}
