package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.R;
import app.welrizo.v1.Await;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;

import app.welrizo.clipboard.ClipDevice;

import com.google.gson.Gson;
import android.widget.PopupWindow;

import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SettingItem;

/** The more page's nearby-sync row opens the devices screen; with no paired peer its list is empty. */
@RunWith(RobolectricTestRunner.class)
public class DevicesSettingsTest {

    @Test
    public void devicesRowOpensDevicesScreenWithNoPeersAndPairMenu() {
        DevicesActivity devices = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.nearby_sync), DevicesActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(0, devices.getBinding().recyclerView.getAdapter().getItemCount());

        devices.getBinding().btnAdd.performClick();
        ShadowLooper.idleMainLooper();
        // the add button shows the pairing menu
        PopupWindow menu = org.robolectric.Shadows.shadowOf(devices.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        assertTrue(menu.isShowing());

        devices.getBinding().headerView.performClick();
        assertTrue(devices.isFinishing());
    }

    /** A paired device's settings page (as a device row opens it) saves its quick-copy switch and reads it back. */
    @Test
    public void deviceQuickCopySwitchIsSavedAndReadBack() throws Exception {
        ClipDevice device = new ClipDevice("peer-1", "Desk", "Model", "linux", "desktop", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class)
                .putExtra("device", new Gson().toJson(device));
        ActivityController<DeviceSettingActivity> first = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup();
        SettingItem quickCopy = awaitQuickCopy(first.get(), null);
        assertTrue(first.get().getBinding().tvDeviceName.getText().toString().contains("Desk"));
        boolean before = quickCopy.checked;
        first.get().mAdapter.itemTypeAdapter.invoke(quickCopy, !before);
        // the page's list is rebuilt from the stored switch
        awaitQuickCopy(first.get(), !before);
        first.pause().stop().destroy();

        DeviceSettingActivity again = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        assertEquals(!before, awaitQuickCopy(again, !before).checked);

        // its delete, once confirmed, removes the device and closes the page
        again.getBinding().btnAction.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(again::isFinishing);
    }

    private static SettingItem awaitQuickCopy(DeviceSettingActivity activity, Boolean checked) {
        Await.until(() -> quickCopyRow(activity, checked) != null);
        return quickCopyRow(activity, checked);
    }

    private static SettingItem quickCopyRow(DeviceSettingActivity activity, Boolean checked) {
        for (Object item : activity.mAdapter.getItems()) {
            SettingItem row = (SettingItem) item;
            if (row.type.equals(SettingType.DeviceSetting.QuickCopy.INSTANCE) && (checked == null || row.checked == checked)) {
                return row;
            }
        }
        return null;
    }
}
