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

/** General settings open from the more page; a flipped switch is stored and shown on reopening. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    @Test
    public void switchIsKeptOnReopening() {
        GeneralActivity general = Screens.openFromMore("General", GeneralActivity.class);
        RecyclerView list = general.getBinding().recyclerView;
        String haptic = general.getString(R.string.haptic_feedback);
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        boolean before = Screens.switchOf(list, haptic).isChecked();

        Screens.switchOf(list, haptic).performClick();
        Await.until(() -> Boolean.valueOf(!before).equals(Screens.first(
                QuickInputSettings.INSTANCE.observeHapticFeedback(ContextProvider.dataStore(general)))));

        GeneralActivity again = Screens.reopen(general);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(!before, Screens.switchOf(list2, haptic).isChecked());

    }
}
