package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import app.welrizo.v1.ShizukuServer;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import unnamed.AuthMode;
import unnamed.CaptureBackend;
import unnamed.ClipSettingsHelperKt;
import unnamed.ContextProvider;
import unnamed.MonitoringSetupMode;
import unnamed.PlatformBridge;
import unnamed.PluginHost;
import unnamed.QuickInputSettings;
import unnamed.ShizukuClipboardBridge;
import unnamed.ShizukuSetupRoute;

/**
 * The capture authorisation screens. Neither root nor Shizuku runs here, so each shows the code's
 * own "not installed / not running" answer; one case starts Shizuku's server for the extended way.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rootWayOpensRootSetupWhoseCheckFindsNoRootModule() {
        ClipboardAuthChoseActivity chooser = ScreenViews.open(ClipboardAuthChoseActivity.class, new Intent(context, ClipboardAuthChoseActivity.class));
        assertNotNull(ScreenViews.findText(chooser, context.getString(R.string.choose_a_way_to_authorize)));
        ScreenViews.tapText(chooser, context.getString(R.string.authorize_via_root));
        Intent rootIntent = ScreenViews.nextStarted(chooser);
        assertEquals(AuthRootActivity.class.getName(), rootIntent.getComponent().getClassName());
        assertEquals(SettingType.AuthSetting.AuthByRoot.INSTANCE.getName(), rootIntent.getStringExtra("sourceType"));

        AuthRootActivity root = ScreenViews.open(AuthRootActivity.class, rootIntent);
        assertEquals(context.getString(R.string.root_module_optional_status_not_checked), root.getBinding().statusTitle.getText().toString());
        root.getBinding().btnGrant.performClick();
        String notInstalled = context.getString(R.string.root_module_status_not_installed);
        Await.until(() -> notInstalled.contentEquals(root.getBinding().statusTitle.getText()));
        assertEquals(notInstalled, root.getBinding().statusTitle.getText().toString());
        assertEquals(context.getString(R.string.root_module_install_help), root.getBinding().actionButton.getText().toString());
    }

    @Test
    public void grantedAccessibilityWayIsStoredAsTheMethod() throws Exception {
        // The user has allowed the overlay and turned the app's accessibility service on.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/unnamed.WelrizoAccessibilityService");
        // An earlier grant chose the write-secure-settings way of turning the service on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QuickInputSettings.INSTANCE
                .setClipboardPermissionAuthMethod(ContextProvider.dataStore(context), AuthMode.WriteSecureSetting, continuation));
        ClipboardAuthChoseActivity chooser = ScreenViews.open(ClipboardAuthChoseActivity.class, new Intent(context, ClipboardAuthChoseActivity.class));
        ScreenViews.tapText(chooser, context.getString(R.string.authorize_via_accessibility));
        Await.until(chooser::isFinishing);
        assertTrue(chooser.isFinishing());
        // Read back as the monitoring settings store it (the method key, not a detected default).
        Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(ContextProvider.dataStore(context).getData(), continuation));
        assertEquals(CaptureBackend.Accessibility.name(), stored.get(PreferencesKeys.stringKey("monitoring_capture_backend")));
        // the stored permission method already belongs to the accessibility way, so it is kept
        assertEquals(Long.valueOf(AuthMode.WriteSecureSetting.getValue()), stored.get(PreferencesKeys.longKey("clipboard_permission_auth_method")));
    }

    @Test
    public void adbWayChosenIsShownAsCurrentWhenTheSetupOpensAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_LOGS");
        ShadowSettings.setCanDrawOverlays(true);
        ClipboardAuthChoseActivity chooser = ScreenViews.open(ClipboardAuthChoseActivity.class, new Intent(context, ClipboardAuthChoseActivity.class));
        ScreenViews.tapText(chooser, context.getString(R.string.authorize_via_adb));
        Intent readLogsIntent = shadowOf(chooser).getNextStartedActivityForResult().intent;
        ReadLogsGrantActivity readLogs = ScreenViews.open(ReadLogsGrantActivity.class, readLogsIntent);
        ScreenViews.tapText(readLogs, context.getString(R.string.read_logs_grant_pc_usb));
        readLogs.getBinding().actionButton.performClick();
        shadowOf(chooser).receiveResult(readLogsIntent, shadowOf(readLogs).getResultCode(), shadowOf(readLogs).getResultIntent());
        Await.until(chooser::isFinishing);
        // the clipboard page's authorization row names that way, not Shizuku
        assertEquals(R.string.read_logs_grant_pc_usb, ClipSettingsHelperKt.getMethodLabelRes(
                (AuthMode) Screens.first(QuickInputSettings.INSTANCE.observePermissionMethod(ContextProvider.dataStore(context)))));

        // The setup screen (the clipboard page's authorization row opens it) marks that way current:
        // on the ADB family's card, and on the PC USB row once the family opens.
        MonitoringSetupRouterActivity router = ScreenViews.open(MonitoringSetupRouterActivity.class,
                MonitoringSetupRouterActivity.intent(context, MonitoringSetupMode.ChangeMethod));
        String current = context.getString(R.string.monitoring_setup_badge_current);
        View card = (View) ScreenViews.awaitText(router, current).getParent().getParent();
        TextView family = card.findViewById(R.id.tvFamilyTitle);
        assertEquals(context.getString(R.string.monitoring_setup_family_adb), family.getText().toString());
        card.performClick();
        View row = (View) ScreenViews.awaitText(router, context.getString(R.string.read_logs_grant_pc_usb)).getParent();
        assertEquals(current, ((TextView) row.findViewById(R.id.tvOptionStatus)).getText().toString());
    }

    @Test
    public void shizukuWayGoesThroughReadLogsToShizukuSetupWhichAsksToInstallShizuku() {
        ClipboardAuthChoseActivity chooser = ScreenViews.open(ClipboardAuthChoseActivity.class, new Intent(context, ClipboardAuthChoseActivity.class));
        ScreenViews.tapText(chooser, context.getString(R.string.authorize_via_shizuku));
        Intent readLogsIntent = ScreenViews.nextStarted(chooser);
        assertEquals(ReadLogsGrantActivity.class.getName(), readLogsIntent.getComponent().getClassName());

        ReadLogsGrantActivity readLogs = ScreenViews.open(ReadLogsGrantActivity.class, readLogsIntent);
        Intent shizukuIntent = ScreenViews.nextStarted(readLogs);
        assertEquals(ShizukuAuthActivity.class.getName(), shizukuIntent.getComponent().getClassName());

        ShizukuAuthActivity shizuku = ScreenViews.open(ShizukuAuthActivity.class, shizukuIntent);
        assertEquals(context.getString(R.string.authorize_via_shizuku), shizuku.getTitle().toString());
        assertNotNull(ScreenViews.awaitText(shizuku, context.getString(R.string.authorize_via_shizuku_step1)));
        assertNotNull(ScreenViews.awaitText(shizuku, context.getString(R.string.authorize_via_shizuku_step2)));
    }

    /**
     * With Shizuku running, the extended way's self test binds the clipboard service and fails here
     * (Robolectric's pipes); the failure dialog's fallback closes the screens with that service
     * disconnected.
     */
    @Test
    public void selfTestFallbackDisconnectsTheShizukuClipboardService() {
        Application app = RuntimeEnvironment.getApplication();
        ShizukuServer.start(app);
        try {
            Intent intent = new Intent(context, ShizukuAuthActivity.class).putExtra("sourceType",
                    SettingType.AuthByShizukuSetting.ShizukuDirectExtendedUserServiceNextStep.INSTANCE.getName())
                    .putExtra("shizuku_setup_route", ShizukuSetupRoute.DirectExtendedUserService.name());
            ShizukuAuthActivity shizuku = ScreenViews.open(ShizukuAuthActivity.class, intent);
            ScreenViews.tapText(shizuku, context.getString(R.string.verify));
            ShizukuClipboardBridge bridge = ShizukuClipboardBridge.get(context.getPackageName());
            Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getText().length() > 0);
            assertTrue(bridge.getServiceBound());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Await.until(shizuku::isFinishing);
            assertNull(bridge.service);
            assertFalse(bridge.getServiceBound());
        } finally {
            ShizukuServer.stop(app);
        }
    }

    @Test
    public void otherAuthScreensOpenWithTheirState() {
        ReadLogsGrantActivity readLogs = ScreenViews.open(ReadLogsGrantActivity.class, PlatformBridge.createReadLogsIntent(context, null));
        assertNotNull(ScreenViews.awaitText(readLogs, context.getString(R.string.read_logs_grant_title)));
        AuthAccessibilityActivity accessibility = ScreenViews.open(AuthAccessibilityActivity.class, new Intent(context, AuthAccessibilityActivity.class));
        assertNotNull(ScreenViews.awaitText(accessibility, context.getString(R.string.notification_permission_missing_message)));
        MonitoringSetupRouterActivity router = ScreenViews.open(MonitoringSetupRouterActivity.class, MonitoringSetupRouterActivity.intent(context, MonitoringSetupMode.InitialSetup));
        // The router reads the stored method from DataStore before it shows the methods.
        assertNotNull(ScreenViews.awaitText(router, context.getString(R.string.monitoring_setup_all_methods_section)));
    }

    /** A setup session waiting for the read-logs grant comes back when the process is recreated. */
    @Test
    public void setupSessionSurvivesTheProcessBeingRecreated() {
        Intent intent = MonitoringSetupRouterActivity.intent(context, MonitoringSetupMode.InitialSetup);
        ActivityController<MonitoringSetupRouterActivity> first = Robolectric.buildActivity(MonitoringSetupRouterActivity.class, intent).setup();
        for (int label : new int[]{R.string.monitoring_setup_family_adb, R.string.read_logs_grant_pc_usb}) {
            ScreenViews.awaitText(first.get(), context.getString(label));
            ScreenViews.tapText(first.get(), context.getString(label));
        }
        String resume = context.getString(R.string.monitoring_setup_continue_setup);
        ScreenViews.awaitText(first.get(), resume);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // a new controller has a new view model store, as after the process was killed
        MonitoringSetupRouterActivity second = Robolectric.buildActivity(MonitoringSetupRouterActivity.class, intent).setup(saved).get();
        assertNotNull(ScreenViews.awaitText(second, resume));
    }

    /** Quick input's write-secure-settings switch, without that permission, asks and opens the way to authorise. */
    @Test
    public void quickInputWriteSecureSettingsSwitchOpensTheAuthChooser() {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.switchOf(rows, context.getString(R.string.write_secure_settings_permission)).performClick();
        ShadowLooper.idleMainLooper();
        // what the start opened meanwhile (the intro) is not this click's
        while (ScreenViews.nextStarted(quickInput) != null) { }
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        SecuritySettingAuthChoseActivity security = Screens.next(quickInput, SecuritySettingAuthChoseActivity.class);
        assertNotNull(ScreenViews.awaitText(security, context.getString(R.string.authorize_via_shizuku)));
    }
}
