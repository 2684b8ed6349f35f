package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.welrizo.v1.ClipStore;
import app.welrizo.v1.service.SyncService;

/**
 * The accessibility service that the manifest declares, bound as Android binds it, and the
 * clipboard capture that the sync service runs through it (the Accessibility backend).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccessibilityCaptureTest {

    @SuppressWarnings("unchecked")
    @Test
    public void copyWhileTheAccessibilityServiceIsConnectedBecomesAClip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("android.accessibilityservice.AccessibilityService").setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        ServiceInfo declared = found.get(0).serviceInfo;
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", declared.permission);

        // Android instantiates the declared class and binds it: onCreate, then onServiceConnected.
        Class<? extends WelrizoAccessibilityService> type =
                (Class<? extends WelrizoAccessibilityService>) Class.forName(declared.name);
        ServiceController<? extends WelrizoAccessibilityService> binding = Robolectric.buildService(type).create();
        WelrizoAccessibilityService service = binding.get();
        service.onServiceConnected();
        assertSame(service, WelrizoAccessibilityService.instance);
        assertTrue(WelrizoAccessibilityService.connected);
        assertTrue(service.eventManager.started);

        SyncServiceLauncher.startSyncService(app, new Options2(false, true, false, CaptureBackend.Accessibility));
        ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Await.until(() -> SyncService.Companion.getServiceStatusFlow().getValue() != null
                && SyncService.Companion.getServiceStatusFlow().getValue().state instanceof MonitorServiceState.Running);
        ServiceStatus status = SyncService.Companion.getServiceStatusFlow().getValue();
        assertTrue(status.clipboardMonitorOn);

        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "Seen through accessibility"));
        assertEquals(1, ClipStore.awaitCount("Seen through accessibility", 1));

        sync.destroy();
        binding.destroy();
        assertFalse(WelrizoAccessibilityService.connected);
    }
}
