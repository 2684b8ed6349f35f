package app.welrizo.v1.shizuku;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.welrizo.v1.Await;
import app.welrizo.v1.ShizukuServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ClipboardCapabilityFacts;
import unnamed.ControlledSelfTestResult;
import unnamed.FullCapturedClipboardDto;
import unnamed.SelfTestResult;
import unnamed.SelfTestStatus;
import unnamed.SelfTestVerifier;
import unnamed.SessionGuard;
import unnamed.SharedDefaults;
import unnamed.ShizukuClipboardBridge;
import unnamed.SubscriptionConfigs;
import unnamed.SubscriptionReady;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Shizuku user service that watches the clipboard, created as Shizuku creates it (with a Context). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ClipboardMonitorServiceTest {

    @Test
    public void directCaptureDeliversEachCopiedTextUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardMonitorService service = new ClipboardMonitorService(app);
        List<String> texts = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        IDirectClipboardCallback callback = new IDirectClipboardCallback.Stub() {
            @Override public void onTextClip(CapturedTextClip clip) { texts.add(clip.getText()); }
            @Override public void onDirectStateChanged(int state) { states.add(state); }
            @Override public void onDirectError(int code, String key) { states.add(-code); }
        };

        assertEquals(0, service.startDirectTextCapture("app.welrizo.v1", callback));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), states);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "Copied in another app"));
        assertEquals(List.of("Copied in another app"), texts);

        service.stopDirectTextCapture(callback);
        ShadowLooper.idleMainLooper();
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "After stop"));
        assertEquals(1, texts.size());
    }

    /** A full capture callback reached through its binder, as the service holds it, carries a null result as null. */
    @Test
    public void fullCaptureCallbackDeliversANullResultThroughItsBinder() {
        List<FullCapturedClipboardDto> received = new ArrayList<>();
        IFullCaptureCallback.Stub receiver = new IFullCaptureCallback.Stub() {
            @Override public void onProgress(int progress) { }
            @Override public void onCaptured(FullCapturedClipboardDto dto) { received.add(dto); }
            @Override public void onFailure(int code, String message) { }
        };
        IFullCaptureCallback.Stub.asInterface(receiver).onCaptured(null);
        assertEquals(Collections.singletonList(null), received);
    }

    /**
     * With Shizuku running, the Shizuku screen's self test (full capture first, then the verifier)
     * reaches the app's self-test provider through this service: the checks up to the exact range
     * pass. Robolectric's pipes are plain files with no reliable pipe's error channel, so the pipe
     * checks are the device's to pass. A nonce other than the session's is refused.
     */
    @Test
    public void selfTestReadsTheProviderForTheSessionNonceOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShizukuServer.start(app);
        ShizukuClipboardBridge bridge = ShizukuClipboardBridge.get(app.getPackageName());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> bridge.sendCaptureResult(SubscriptionConfigs.load(app), c));
        Await.until(() -> bridge.fullStatus.getValue() instanceof SubscriptionReady);
        ShadowLooper.idleMainLooper();
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "Captured whole"));
        FullCapturedClipboardDto captured = (FullCapturedClipboardDto) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(bridge.getFullCapture(), c));
        assertEquals("Captured whole", captured.getItemList().get(0).getText());

        ClipboardCapabilityFacts facts = (ClipboardCapabilityFacts) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> bridge.runControlledSelfTest(c));
        SelfTestResult result = (SelfTestResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SelfTestVerifier(app, bridge).verify(facts, c));
        for (ControlledSelfTestResult check : List.of(result.directText, result.providerGrant, result.providerOpen, result.afdTransfer, result.exactRange)) {
            assertEquals(SelfTestStatus.Pass, check.status);
        }

        SharedDefaults.DEFAULT.activeSession = new SessionGuard.SessionState("session-nonce", facts.getRemoteUid(), SystemClock.elapsedRealtime() + 60_000);
        try {
            // the grant fails as ProviderGrantMissing (code 1), and no check after it runs
            assertEquals("direct_text=0:0\nprovider_grant=1:1", bridge.notifyStatusOnDispatcher("other-nonce"));
        } finally {
            SharedDefaults.DEFAULT.activeSession = null;
            ShizukuServer.stop(app);
        }
    }
}
