package app.welrizo.v1.readlogs.localadb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdbFlowState;
import unnamed.PairingPhase;

/** The local ADB grant service, started and cancelled by the grant screen's buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalAdbGrantServiceTest {

    @Test
    public void grantScreenStartsTheSearchInTheForegroundAndItsCancelStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LocalAdbGrantActivity screen = Robolectric.buildActivity(LocalAdbGrantActivity.class,
                new Intent(app, LocalAdbGrantActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.local_adb_task_enable_wireless), screen.taskTitle.getText().toString());
        assertEquals(screen.getString(R.string.local_adb_open_wireless_debugging), screen.primaryAction.getText().toString());

        // Its button starts the service and opens the system's wireless debugging settings.
        screen.primaryAction.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertTrue(settings.getAction(), settings.getAction().startsWith("android.settings."));
        ServiceController<LocalAdbGrantService> controller = Robolectric.buildService(LocalAdbGrantService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        LocalAdbGrantService service = controller.get();
        assertTrue(LocalAdbGrantService.serviceRunning.get());
        AdbFlowState state = service.stateStore.current();
        assertEquals(PairingPhase.SearchingForPairingService, state.stage);
        assertEquals(screen.sessionId, state.sessionId);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The screen's cancel: the flow goes back to idle and the service stops.
        screen.cancelAction.performClick();
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(PairingPhase.Idle, service.stateStore.current().stage);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
