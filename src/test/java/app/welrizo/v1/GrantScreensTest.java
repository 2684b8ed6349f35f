package app.welrizo.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.root.RootActivationActivity;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;

import unnamed.PlatformBridge;
import unnamed.PluginHost;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The root activation hand-off, the local-ADB read-logs grant and the local-network screen, with no root and no ADB server here. */
@RunWith(RobolectricTestRunner.class)
public class GrantScreensTest {

    @Test
    public void rootActivationFromAnUntrustedCallerIsRefused() {
        Intent intent = new Intent("app.welrizo.v1.action.ENABLE_ROOT_MONITORING")
                .setClass(RuntimeEnvironment.getApplication(), RootActivationActivity.class)
                .putExtra("app.welrizo.v1.extra.ROOT_SETUP_PROTOCOL", 1);
        RootActivationActivity activity = Robolectric.buildActivity(RootActivationActivity.class, intent).setup().get();
        Await.until(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.root_activation_untrusted), ShadowToast.getTextOfLatestToast());
        // the root module (another app) reaches it by the action
        assertTrue(activity.getPackageManager().resolveActivity(new Intent(intent.getAction()).setPackage(activity.getPackageName()), 0).activityInfo.exported);
    }

    /** The read-logs screen, asked for the on-device wireless ADB route, hands over to the local-ADB grant. */
    @Test
    public void readLogsOnDeviceRouteOpensTheLocalAdbGrant() {
        Intent readLogs = PlatformBridge.createReadLogsIntent(RuntimeEnvironment.getApplication(), PluginHost.OnDeviceWirelessAdb);
        ReadLogsGrantActivity route = Robolectric.buildActivity(ReadLogsGrantActivity.class, readLogs).setup().get();
        ShadowLooper.idleMainLooper();
        Intent grant = Shadows.shadowOf(route).getNextStartedActivity();
        assertEquals(LocalAdbGrantActivity.class.getName(), grant.getComponent().getClassName());
        LocalAdbGrantActivity activity = Robolectric.buildActivity(LocalAdbGrantActivity.class, grant).setup().get();
        ShadowLooper.idleMainLooper();
        // without the notification permission its first task asks for that
        assertEquals(activity.getString(R.string.local_adb_task_notification), activity.taskTitle.getText().toString());
    }

    /** The local-network screen, opened as the auth chooser opens it: below API 37 there is nothing to ask, so it closes. */
    @Test
    public void localNetworkScreenClosesWithNothingToAsk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalNetworkPermissionActivity.class);
        LocalNetworkPermissionActivity activity = Robolectric.buildActivity(LocalNetworkPermissionActivity.class, intent).setup().get();
        Await.until(activity::isFinishing);
        assertNull(activity.permissionDialog);
    }
}
