package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import android.Manifest;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContextProvider;
import unnamed.QuickInputSettings;
import unnamed.SmsClipHandler;
import unnamed.SourceSettingsFragment;

/** The source list opens from the more page; its rows open the source pages, whose switches are kept (the SMS one gates the SMS capture). */
@RunWith(RobolectricTestRunner.class)
public class SourceSettingsTest {

    @Test
    public void clipboardSwitchIsKeptOnReopening() {
        SourceActivity source = Screens.openFromMore("Source", SourceActivity.class);
        Screens.clickRow(source.getBinding().recyclerView, source.getString(R.string.clipboard));
        SourceSettingActivity page = Screens.next(source, SourceSettingActivity.class);

        String autoClear = page.getString(R.string.auto_clear_clipboard);
        RecyclerView list = list(page);
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        boolean before = Screens.switchOf(list, autoClear).isChecked();
        Screens.switchOf(list, autoClear).performClick();
        Await.until(() -> Boolean.valueOf(!before).equals(Screens.first(
                QuickInputSettings.INSTANCE.observeClipboardAutoClear(ContextProvider.dataStore(page)))));

        SourceSettingActivity again = Screens.reopen(page);
        RecyclerView list2 = list(again);
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(!before, Screens.switchOf(list2, autoClear).isChecked());
    }

    @Test
    public void smsSourceSwitchIsKeptOnReopening() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.POST_NOTIFICATIONS);
        SourceActivity source = Screens.openFromMore("Source", SourceActivity.class);
        Screens.clickRow(source.getBinding().recyclerView, source.getString(R.string.sms));
        SourceSettingActivity page = Screens.next(source, SourceSettingActivity.class);

        String enable = page.getString(R.string.enable_this_source);
        RecyclerView list = list(page);
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        boolean before = Screens.switchOf(list, enable).isChecked();
        Screens.switchOf(list, enable).performClick();
        Await.until(() -> Boolean.valueOf(!before).equals(Screens.first(QuickInputSettings.INSTANCE.observeSourceEnabled(
                ContextProvider.dataStore(page), SettingType.SourceFrom.Sms.INSTANCE.getName(), before))));
        // the switch gates the SMS capture
        Await.until(() -> SmsClipHandler.enabled == !before);

        SourceSettingActivity again = Screens.reopen(page);
        RecyclerView list2 = list(again);
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(!before, Screens.switchOf(list2, enable).isChecked());
    }

    @Test
    public void screenshotSourceAsksForBackgroundAccessThenIsKeptOnReopening() {
        SourceActivity source = Screens.openFromMore("Source", SourceActivity.class);
        Screens.clickRow(source.getBinding().recyclerView, source.getString(R.string.screenshot));
        SourceSettingActivity page = Screens.next(source, SourceSettingActivity.class);
        String enable = page.getString(R.string.enable_this_source);
        RecyclerView list = list(page);
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(false, Screens.switchOf(list, enable).isChecked());

        // Not exempt from battery optimisation: the exemption is asked for and the source stays off.
        Screens.switchOf(list, enable).performClick();
        Await.until(() -> !Screens.switchOf(list, enable).isChecked());
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(page).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(page.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(page.getPackageName(), true);
        Screens.switchOf(list, enable).performClick();
        Await.until(() -> Boolean.TRUE.equals(Screens.first(QuickInputSettings.INSTANCE.observeSourceEnabled(
                ContextProvider.dataStore(page), SettingType.SourceFrom.ScreenShot.INSTANCE.getName(), false))));

        SourceSettingActivity again = Screens.reopen(page);
        RecyclerView list2 = list(again);
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(true, Screens.switchOf(list2, enable).isChecked());
    }

    private static RecyclerView list(SourceSettingActivity page) {
        SourceSettingsFragment fragment = (SourceSettingsFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return fragment.getBinding().recycler;
    }
}
