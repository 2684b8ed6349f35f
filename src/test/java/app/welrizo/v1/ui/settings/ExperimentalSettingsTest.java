package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;

import app.welrizo.v1.Await;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContextProvider;
import unnamed.QuickInputSettings;

/** Labs open from the more page; the large-file cloud sync switch is stored and shown on reopening. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentalSettingsTest {

    @Test
    public void switchIsKeptOnReopening() {
        ExperimentalActivity labs = Screens.openFromMore("Labs", ExperimentalActivity.class);
        String largeFile = labs.getString(R.string.instant_cloud_sync_large_file_title);
        RecyclerView list = labs.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        boolean before = Screens.switchOf(list, largeFile).isChecked();
        Screens.switchOf(list, largeFile).performClick();
        Await.until(() -> Boolean.valueOf(!before).equals(Screens.first(
                QuickInputSettings.INSTANCE.observeCloudRealtimeSyncEnabled(ContextProvider.dataStore(labs)))));

        ExperimentalActivity again = Screens.reopen(labs);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(!before, Screens.switchOf(list2, largeFile).isChecked());
    }
}
