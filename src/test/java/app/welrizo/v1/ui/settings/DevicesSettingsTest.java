package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.R;
import app.welrizo.v1.Await;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.Entitlement;
import app.welrizo.sdk.EntitlementReason;
import app.welrizo.sdk.EntitlementSnapshot;
import app.welrizo.sdk.Entitlements;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.AnalyticsTracker;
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

    /**
     * The pair menu's pair-by-IP asks for an address and a PIN; Done sends them to the core, whose
     * answer here (no peer at that address) the pairing request catches and reports in the app's
     * error output: nothing escapes to the worker thread, the screen stays, and a toast tells the user.
     */
    @Test
    public void pairingByIpHandlesTheCoresNoPeerAnswer() {
        DevicesActivity devices = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.nearby_sync), DevicesActivity.class);
        // nearby sync is a paid feature: the licence answer the check reads, set here in the test alone
        Entitlement paid = new Entitlement(true, EntitlementReason.LICENSE_GRANTED, null, null, null);
        Entitlement[] all = new Entitlement[22];
        Arrays.fill(all, paid);
        AnalyticsTracker.Companion.getInstance(devices).setEntitlementSnapshot(new EntitlementSnapshot(new Entitlements(
                all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10], all[11], all[12],
                all[13], all[14], all[15], all[16], all[17], all[18], all[19], all[20], all[21]), null));
        devices.getBinding().btnAdd.performClick();
        ShadowLooper.idleMainLooper();
        Screens.pick(2); // pair by IP
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText ip = Screens.find(pin.getWindow().getDecorView(), EditText.class); // the address field sits above the PIN
        ip.setText("127.0.0.1");
        ((EditText) ((ViewGroup) ip.getParent()).getChildAt(1)).setText("123456");

        AtomicReference<Throwable> escaped = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        PrintStream err = System.err;
        ByteArrayOutputStream reported = new ByteArrayOutputStream();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.set(e));
        System.setErr(new PrintStream(reported, true));
        try {
            pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Await.until(() -> escaped.get() != null || reported.toString().contains("no peer found"));
        } finally {
            System.setErr(err);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull("the pairing failure escaped: " + escaped.get(), escaped.get());
        assertFalse(pin.isShowing());
        assertFalse(devices.isFinishing());
        // the user is told that the pairing failed
        Await.until(() -> devices.getString(R.string.pairing_failed).equals(ShadowToast.getTextOfLatestToast()));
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
