package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.BasicAuth;
import app.welrizo.sdk.CloudServiceType;
import app.welrizo.sdk.Entitlement;
import app.welrizo.sdk.EntitlementReason;
import app.welrizo.sdk.EntitlementSnapshot;
import app.welrizo.sdk.Entitlements;
import app.welrizo.sdk.WebConfig;
import app.welrizo.v1.Await;
import app.welrizo.v1.InMemoryAndroidKeyStore;
import app.welrizo.v1.core.CloudAuthManager;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.StorageConfig;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AnalyticsTracker;

import unnamed.SettingItem;

/**
 * The more page's cloud-sync row opens the cloud-sync screen in its not-connected state (no server
 * here) with its WebDAV and S3 rows; those rows open the config form and the S3 providers screen
 * once the licence check passes, and the form's answer is checked by connecting with it and kept
 * (encrypted under the key store, here the in-memory stand-in that the start command installs
 * too) for the screen's next opening. The QR scanner takes its own no-camera path.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncSettingsTest {

    @Test
    public void cloudSyncRowOpensNotConnectedScreenWhoseWebDavRowAsksForProWhenNotPaid() {
        CloudSyncActivity sync = openSync();
        assertEquals(View.GONE, sync.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, sync.findViewById(R.id.importButton).getVisibility());
        List items = sync.settingAdapter.getItems();
        assertEquals(3, items.size());
        assertEquals(sync.getString(R.string.webdav), ((SettingItem) items.get(1)).title);
        assertEquals(sync.getString(R.string.s3), ((SettingItem) items.get(2)).title);
        cloudSyncPaid(sync, false);
        try {
            Screens.clickRow(list(sync), sync.getString(R.string.webdav));
            Await.until(() -> shadowOf(sync).peekNextStartedActivity() != null);
            assertEquals(ProActivity.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
        } finally {
            cloudSyncPaid(sync, null);
        }
    }

    @Test
    public void webDavConfigSavedFromTheFormIsReadBackWhenTheScreenOpensAgain() {
        CloudSyncActivity sync = openSync();
        cloudSyncPaid(sync, true);
        try {
            Screens.clickRow(list(sync), sync.getString(R.string.webdav));
            Await.until(() -> shadowOf(sync).peekNextStartedActivityForResult() != null);
            Intent started = shadowOf(sync).getNextStartedActivityForResult().intent;
            CloudSyncConfigActivity form = Robolectric.buildActivity(CloudSyncConfigActivity.class, started).setup().get();
            ShadowLooper.idleMainLooper();
            enterUrl(form, "https://dav.example.org/clips");
            form.getMViewBinding().testButton.performClick();
            shadowOf(sync).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
            Await.until(() -> sync.findViewById(R.id.container).getVisibility() == View.VISIBLE);

            // Opened again, the screen reads the stored WebDAV config: its server row opens the
            // form filled with the saved address.
            CloudSyncActivity again = openSync();
            Screens.clickRow(list(again), again.getString(R.string.webdav_server_config));
            Await.until(() -> shadowOf(again).peekNextStartedActivityForResult() != null);
            Intent edit = shadowOf(again).getNextStartedActivityForResult().intent;
            assertEquals(CloudServiceType.WEB_DAV.ordinal(), edit.getIntExtra("key_config_type", -1));
            CloudSyncConfigActivity form2 = Robolectric.buildActivity(CloudSyncConfigActivity.class, edit).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals("https://dav.example.org/clips", urlRow(form2).subtitle);

            again.findViewById(R.id.button).performClick();
            Await.until(() -> CloudAuthManager.currentServiceType() == null && Boolean.FALSE.equals(again.getViewModel().getLoading().getValue()));
            assertEquals(View.GONE, again.findViewById(R.id.container).getVisibility());
        } finally {
            cloudSyncPaid(sync, null);
        }
    }

    /** A WebDAV config kept in plain text by an older version is migrated: the form opens filled with it. */
    @Test
    public void legacyPlainWebDavConfigFillsTheForm() {
        CloudSyncActivity sync = openSync();
        String legacy = new Gson().toJson(new StorageConfig.WebDav(new BasicAuth("me", "pw"),
                new WebConfig("https://old.example.org/dav", null), CloudServiceType.WEB_DAV));
        sync.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit().putString("webdavConfig", legacy).commit();
        cloudSyncPaid(sync, true);
        try {
            Screens.clickRow(list(sync), sync.getString(R.string.webdav));
            Await.until(() -> shadowOf(sync).peekNextStartedActivityForResult() != null);
            CloudSyncConfigActivity form = Robolectric.buildActivity(CloudSyncConfigActivity.class,
                    shadowOf(sync).getNextStartedActivityForResult().intent).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals("https://old.example.org/dav", urlRow(form).subtitle);
        } finally {
            cloudSyncPaid(sync, null);
            CloudAuthManager.getConfigStore().removeEncrypted("webdavConfig");
        }
    }

    @Test
    public void s3RowOpensProvidersScreenWhichOpensTheS3Form() {
        CloudSyncActivity sync = openSync();
        cloudSyncPaid(sync, true);
        try {
            Screens.clickRow(list(sync), sync.getString(R.string.s3));
            Await.until(() -> shadowOf(sync).peekNextStartedActivityForResult() != null);
            Intent started = shadowOf(sync).getNextStartedActivityForResult().intent;
            S3ProvidersActivity providers = Robolectric.buildActivity(S3ProvidersActivity.class, started).setup().get();
            // No provider is listed here, so the screen goes on to the S3 form.
            Await.until(() -> shadowOf(providers).peekNextStartedActivityForResult() != null);
            Intent form = shadowOf(providers).getNextStartedActivityForResult().intent;
            assertEquals(CloudSyncConfigActivity.class.getName(), form.getComponent().getClassName());
            assertEquals(CloudServiceType.S3.ordinal(), form.getIntExtra("key_config_type", -1));

            // The form's answer goes back through the providers screen to the cloud-sync screen.
            CloudSyncConfigActivity s3Form = Robolectric.buildActivity(CloudSyncConfigActivity.class, form).setup().get();
            ShadowLooper.idleMainLooper();
            s3Form.getMViewBinding().testButton.performClick();
            shadowOf(providers).receiveResult(form, shadowOf(s3Form).getResultCode(), shadowOf(s3Form).getResultIntent());
            assertTrue(providers.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(providers).getResultCode());
            assertEquals(CloudServiceType.S3.ordinal(), shadowOf(providers).getResultIntent().getIntExtra("key_config_type", -1));
        } finally {
            cloudSyncPaid(sync, null);
        }
    }

    @Test
    public void qrScannerWithoutCameraShowsItsDialog() {
        QrCodeScannerActivity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class,
                new Intent().setClassName("app.welrizo.v1", QrCodeScannerActivity.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(scanner.getString(R.string.qr_scanner_camera_unavailable_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(scanner.isFinishing());
    }

    private static CloudSyncActivity openSync() {
        InMemoryAndroidKeyStore.install();
        CloudSyncActivity sync = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.cloud_sync), CloudSyncActivity.class);
        Await.until(() -> sync.settingAdapter.getItems().size() > 0);
        return sync;
    }

    private static RecyclerView list(CloudSyncActivity sync) {
        return sync.findViewById(R.id.list);
    }

    /**
     * The licence answer the check reads, set here in the tests alone: cloud sync paid or not
     * (null drops it).
     */
    private static void cloudSyncPaid(CloudSyncActivity sync, Boolean paid) {
        EntitlementSnapshot snapshot = null;
        if (paid != null) {
            Entitlement e = new Entitlement(paid, paid ? EntitlementReason.LICENSE_GRANTED : EntitlementReason.LICENSE_REQUIRED, null, null, null);
            snapshot = new EntitlementSnapshot(new Entitlements(e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e), null);
        }
        AnalyticsTracker.Companion.getInstance(sync).setEntitlementSnapshot(snapshot);
        shadowOf(sync).clearNextStartedActivities();
    }

    private static SettingItem urlRow(CloudSyncConfigActivity form) {
        for (Object item : form.mSettingAdapter.getItems()) {
            if (((SettingItem) item).type.equals(SettingType.WebDavConfigSetting.WebDavUrl.INSTANCE)) {
                return (SettingItem) item;
            }
        }
        return null;
    }

    private static void enterUrl(CloudSyncConfigActivity form, String url) {
        form.mSettingAdapter.onItemClick.invoke(urlRow(form));
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(url);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
