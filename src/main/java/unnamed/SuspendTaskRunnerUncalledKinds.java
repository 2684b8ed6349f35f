package unnamed;

import androidx.camera.core.impl.SessionConfig;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.widget.Toast;
import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipData;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.ClipSummary;
import app.welrizo.sdk.Reporter;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.core.QuickCopyWorker;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.sync.Mutex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 26 of SuspendTaskRunner (create, invoke and invokeSuspend branches) is moved here as well:
 * only SuspendTaskRunner's own create builds it, and it names QuickInputController2, which exists
 * nowhere in this code.
 *
 * Kinds 18 and 15 of SuspendTaskRunner (their create, invoke and invokeSuspend branches, and
 * the constructor of 15), moved here line for line. Only SuspendTaskRunner's own create builds
 * kind 18, which names LogcatClipboardMonitor, a monitor of another version that nothing
 * constructs; kind 15 is built only by UseCaseCameraRequestControl, a camera2-pipe copy that
 * nothing constructs. Kept out of the build (listed in build/excluded-sources.txt).
 */
abstract class SuspendTaskRunnerUncalledKinds extends ArityContinuation {
    final byte caseTag;
    final Object payload;

    SuspendTaskRunnerUncalledKinds(Object payload) {
        super(2, null);
        this.caseTag = 18;
        this.payload = payload;
    }

    Object create18(Object scope, Continuation completion) {
        Object payload = this.payload;
                return new SuspendTaskRunner((LogcatClipboardMonitor) payload, completion, (byte) 18);
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return (Continuation) (caseTag == 15 ? create15(scope, completion) : create18(scope, completion));
    }

    Object invoke18(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
                SuspendTaskRunner instance18 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance18.invokeSuspend(unit);
                return unit;
    }

    Object invokeSuspend18(Object $result) {
        Object payload = this.payload;
        boolean active = false;
                Unit unit2 = Unit.INSTANCE;
                ResultKt.throwOnFailure($result);
                LogcatClipboardMonitor monitor = (LogcatClipboardMonitor) payload;
                AiChoiceSet choiceSet = monitor.dispatcher;
                ConfigState2 configState = (ConfigState2) monitor.latestText.get();
                // Nothing is done while the monitor is disabled or suspended.
                if (!configState.enabled || configState.suspended) {
                    return unit2;
                }
                try {
                    // The finally block releases only when tryAcquire succeeded, so it never
                    // releases something it did not acquire.
                    active = choiceSet.tryAcquire();
                    if (active) {
                        monitor.handlePrimaryClipChange(null, System.currentTimeMillis(), monitor.getLastSource(), "logcat:window");
                    } else {
                        return unit2;
                    }
                } catch (Exception e) {
                    // Exceptions from reportChange are logged by class name only and are not
                    // rethrown.
                    LogUtil.logException("Process failed: ".concat(e.getClass().getSimpleName()), "app.welrizo.v1.service.ClipboardMonitor", null);
                } finally {
                    if (active) {
                        choiceSet.release();
                    }
                }
                return unit2;
    }

    /**
     * This constructor always sets tag 15, and create calls it again for that tag.
     */
    SuspendTaskRunnerUncalledKinds(Continuation completion, UseCaseCameraRequestControl control) {
        super(2, completion);
        this.caseTag = 15;
        this.payload = control;
    }

    Object create15(Object scope, Continuation completion) {
        Object payload = this.payload;
                return new SuspendTaskRunner(completion, (UseCaseCameraRequestControl) payload);
    }

    Object invoke15(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
                SuspendTaskRunner instance15 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance15.invokeSuspend(unit);
                return unit;
    }

    Object invokeSuspend15(Object $result) {
        Object payload = this.payload;
                ResultKt.throwOnFailure($result);
                // If delegate is null, nothing is closed.
                CameraRequestControl delegate = ((UseCaseCameraRequestControl) payload).delegate;
                if (delegate != null) {
                    delegate.close();
                }
                return Unit.INSTANCE;
    }

    Object create26(Object scope, Continuation completion) {
        Object payload = this.payload;
                return new SuspendTaskRunner((QuickInputController2) payload, completion, (byte) 26);
    }

    Object invoke26(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
                SuspendTaskRunner instance26 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance26.invokeSuspend(unit);
                return unit;
    }

    Object invokeSuspend26(Object $result) {
        Object payload = this.payload;
                ResultKt.throwOnFailure($result);
                ((QuickInputController2) payload).overlayHandle.release();
                AppContainer manager = AppContainer.Companion.getInstance();
                LogUtil.logVerbose("Hiding floating window", "QuickInputManager");
                QuickInputFloatWindowController floatWindow = manager.quickInputWindow;
                if (floatWindow != null) {
                    floatWindow.dismiss();
                }
                SearchBarController searchBar = manager.dragSession;
                if (searchBar != null) {
                    searchBar.hide();
                }
                return Unit.INSTANCE;
    }
}
