package app.welrizo.v1.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.welrizo.v1.ClipStore;
import app.welrizo.v1.ShizukuServer;
import unnamed.DirectReady;
import unnamed.CaptureBackend;
import unnamed.ContextProvider;
import unnamed.DirectUnavailable;
import unnamed.MethodTarget;
import unnamed.MonitoringPreferences;
import unnamed.MonitorServiceState;
import unnamed.NearbyServiceController;
import unnamed.NearbyServiceState;
import unnamed.Options2;
import unnamed.QuickInputSettings;
import unnamed.ServiceStatus;
import unnamed.ShizukuClipboardBridge;
import unnamed.SourceSettingsLoader;
import unnamed.SyncServiceLauncher;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SyncServiceTest {

    private static ServiceStatus awaitState(Class<?> wanted) {
        Await.until(() -> SyncService.Companion.getServiceStatusFlow().getValue() != null
                && wanted.isInstance(SyncService.Companion.getServiceStatusFlow().getValue().state));
        return SyncService.Companion.getServiceStatusFlow().getValue();
    }

    @Test
    public void startsInTheForegroundRunsWithNoPeerAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network, so nearby sync and cloud sync are started.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        SyncServiceLauncher.startSyncService(app, new Options2(true, true, false, CaptureBackend.Unknown));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);

        ServiceController<SyncService> controller = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
        ServiceStatus status = awaitState(MonitorServiceState.Running.class);
        assertTrue(status.state instanceof MonitorServiceState.Running);
        assertTrue(status.foreground);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        assertTrue(status.networkConnected);
        assertTrue(status.clipboardMonitorOn);
        // Discovery ran, but no peer answers: nearby sync is not running.
        assertFalse(status.nearbySyncOn);
        assertEquals(NearbyServiceState.NotRunning.INSTANCE, NearbyServiceController.INSTANCE.getEvents().getValue());

        // The clipboard monitor turns a copy into a clip.
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "Monitor sees this copy"));
        assertEquals(1, ClipStore.awaitCount("Monitor sees this copy", 1));

        controller.destroy();
        assertNull(SyncService.Companion.getInstance());
        assertTrue(SyncService.Companion.getServiceStatusFlow().getValue().state instanceof MonitorServiceState.Stopped);
    }

    /**
     * Shizuku starts after the service: its server hands the app its binder through the app's
     * ShizukuProvider ("sendBinder"), the direct client's binder listener (ShizukuBinderReceiver)
     * binds the clipboard user service, and once the config is applied again a copy becomes a clip.
     */
    @Test
    public void shizukuBinderArrivingLaterBindsTheClipboardUserService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Options2 options = startWithShizukuDirect();
        ShizukuClipboardBridge bridge = ShizukuClipboardBridge.get(app.getPackageName());
        ShizukuServer.start(app);
        Await.until(() -> bridge.directStatus.getValue() instanceof DirectReady);

        SyncServiceLauncher.applyConfig(app, options);
        Await.until(() -> bridge.getDirectTextChannel().getSubscriptionCount().getValue() > 0);
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "Seen by the user service"));
        assertEquals(1, ClipStore.awaitCount("Seen by the user service", 1));
        ShizukuServer.stop(app);
    }

    private static Options2 startWithShizukuDirect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MonitoringPreferences.saveMethod(
                ContextProvider.INSTANCE.dataStore(app), new MethodTarget(CaptureBackend.ShizukuDirectUserService, null), c));
        // background monitoring of the clipboard switched on (the clipboard source is on by default)
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> QuickInputSettings.INSTANCE
                .setClipboardBackgroundMonitoring(ContextProvider.INSTANCE.dataStore(app), true, c));
        Options2 options = (Options2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SourceSettingsLoader.INSTANCE.collectSourceSettings(app, c));
        assertEquals(CaptureBackend.ShizukuDirectUserService, options.captureBackend);
        SyncServiceLauncher.startSyncService(app, options);
        Robolectric.buildService(SyncService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ServiceStatus status = awaitState(MonitorServiceState.Running.class);
        // The direct source does not start, and the Shizuku client says why.
        assertFalse(status.clipboardMonitorOn);
        Await.until(() -> new DirectUnavailable("Shizuku not running").equals(
                ShizukuClipboardBridge.get(app.getPackageName()).directStatus.getValue()));
        return options;
    }
}
