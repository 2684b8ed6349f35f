package app.welrizo.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import unnamed.PlatformBridge;
import unnamed.PluginHost;
import unnamed.ShizukuHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GrantServicesTest {

    /**
     * With Shizuku running, the read-logs screen's Shizuku route opens the Shizuku screen at its
     * grant step; Shizuku's binder binds the grant services (created as Shizuku creates them), and
     * the screen's grant runs through the bound read-logs service: no pm here, so the code's own
     * answer is "could not start" and READ_LOGS stays ungranted.
     */
    @Test
    public void shizukuScreenGrantRunsThroughTheBoundReadLogsService() {
        Application app = RuntimeEnvironment.getApplication();
        ShizukuServer.start(app);
        ReadLogsGrantActivity readLogs = Robolectric.buildActivity(ReadLogsGrantActivity.class,
                PlatformBridge.createReadLogsIntent(app, PluginHost.Shizuku)).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(readLogs).getNextStartedActivity();
        assertEquals("ShizukuAuthLogNextStep", next.getStringExtra("sourceType"));
        ShizukuAuthActivity screen = Robolectric.buildActivity(ShizukuAuthActivity.class, next).setup().get();
        Await.until(() -> ShizukuHelper.readLogsService instanceof ReadLogsGrantService
                && ShizukuHelper.writeSecureSettingsService instanceof WriteSecureSettingsGrantService);

        screen.findViewById(R.id.btnGrant).performClick();
        // the app's log file (its log lines go there) tells the outcome
        File log = new File(app.getExternalFilesDir(null), "logs/app.log");
        Await.until(() -> log.exists() && readLog(log).contains("ShizukuHelper: Grant READ_LOGS failed: reason=EXECUTION_START_FAILED"));
        assertEquals(PackageManager.PERMISSION_DENIED, app.checkSelfPermission("android.permission.READ_LOGS"));
        ShizukuServer.stop(app);
    }

    private static String readLog(File log) {
        try {
            return new String(Files.readAllBytes(log.toPath()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void writeSecureSettingsGrantReportsStartFailureWithoutAShell() {
        WriteSecureSettingsGrantService service = new WriteSecureSettingsGrantService();
        IWriteSecureSettingsGrantService binder = IWriteSecureSettingsGrantService.Stub.asInterface(service);
        assertSame(service, binder);
        assertEquals(-1003, binder.grantWriteSecureSettings());
        assertThrows(UnsupportedOperationException.class, service::destroy);
    }
}
