package app.welrizo.v1.readlogs.localadb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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

/** The local ADB grant service, started and cancelled as the grant screen does it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalAdbGrantServiceTest {

    @Test
    public void startSearchesForThePairingServiceInTheForegroundAndCancelStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, LocalAdbGrantService.class)
                .setAction("app.welrizo.v1.localadb.START").putExtra("session_id", "session-1");
        ServiceController<LocalAdbGrantService> controller =
                Robolectric.buildService(LocalAdbGrantService.class, start).create().startCommand(0, 1);
        LocalAdbGrantService service = controller.get();
        assertTrue(LocalAdbGrantService.serviceRunning.get());
        AdbFlowState state = service.stateStore.current();
        assertEquals(PairingPhase.SearchingForPairingService, state.stage);
        assertEquals("session-1", state.sessionId);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The grant screen's cancel: the flow goes back to idle and the service stops.
        controller.withIntent(new Intent(app, LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.CANCEL"))
                .startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(PairingPhase.Idle, service.stateStore.current().stage);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
