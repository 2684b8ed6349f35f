/*
 * Packs many small coroutine bodies into one class, choosing the body by caseTag and giving it the
 * single payload object. A caller runs a body through invoke, which calls create to build a fresh
 * runner with the same tag and payload bound to the given completion, then calls invokeSuspend on
 * it with Unit. invokeSuspend first rethrows any failure carried in its argument, then casts
 * payload to the type its tag expects and does the work. The bodies return a value or Unit
 * directly, and tags 15, 18 and 26 have no case of their own.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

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
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.core.QuickCopyWorker;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendTaskRunner extends ArityContinuation implements BinaryFunction {
    /**
     * Selects the body to run; create, invoke and invokeSuspend switch on the same values, so a
     * new tag needs a case in all three methods.
     */
    public final byte caseTag;
    /**
     * Sole input of the chosen body, cast to a different type for each tag; a payload of the wrong
     * type surfaces as ClassCastException in create or when the body runs.
     */
    public final Object payload;

    public SuspendTaskRunner(Object payload, Continuation completion, byte caseTag) {
        // Arity 2 matches the two arguments invoke receives, the scope and the completion.
        super(2, completion);
        this.caseTag = caseTag;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        byte caseTag = this.caseTag;
        Object payload = this.payload;
        switch (caseTag) {
            case 0:
                return new SuspendTaskRunner((Clip) payload, completion, (byte) 0);
            case 1:
                return new SuspendTaskRunner((ReportSender) payload, completion, (byte) 1);
            case 2:
                return new SuspendTaskRunner((CaptureSpaceBudget) payload, completion, (byte) 2);
            case 3:
                return new SuspendTaskRunner((ClipData) payload, completion, (byte) 3);
            case 4:
                return new SuspendTaskRunner((Context) payload, completion, (byte) 4);
            case 5:
                return new SuspendTaskRunner((ClipHistoryItem) payload, completion, (byte) 5);
            case 6:
                return new SuspendTaskRunner((TaskRunner) payload, completion, (byte) 6);
            case 7:
                return new SuspendTaskRunner((Action) payload, completion, (byte) 7);
            case 8:
                return new SuspendTaskRunner((Activity) payload, completion, (byte) 8);
            case 9:
                return new SuspendTaskRunner((ClipboardFragment) payload, completion, (byte) 9);
            case 10:
                return new SuspendTaskRunner((ClipsFragment) payload, completion, (byte) 10);
            case 11:
                return new SuspendTaskRunner((ClipSummary) payload, completion, (byte) 11);
            case 12:
                return new SuspendTaskRunner((ClipBinding) payload, completion, (byte) 12);
            case 13:
                return new SuspendTaskRunner((CameraQuirkTask) payload, completion, (byte) 13);
            case 14:
                return new SuspendTaskRunner((CompatibilityTester) payload, completion, (byte) 14);
            case 16:
                return new SuspendTaskRunner((AnalyticsTracker) payload, completion, (byte) 16);
            case 17:
                return new SuspendTaskRunner((LiveUpdateNotifier) payload, completion, (byte) 17);
            case 19:
                return new SuspendTaskRunner((NearbyInboundProcessor) payload, completion, (byte) 19);
            case 20:
                return new SuspendTaskRunner((PluginImporter) payload, completion, (byte) 20);
            case 21:
                return new SuspendTaskRunner((ObjectHolder) payload, completion, (byte) 21);
            case 22:
                return new SuspendTaskRunner((QuickCopyWorker) payload, completion, (byte) 22);
            case 23:
                return new SuspendTaskRunner((ScreenShotSettingsFragment) payload, completion, (byte) 23);
            case 24:
                return new SuspendTaskRunner((SessionConfig) payload, completion, (byte) 24);
            case 25:
                return new SuspendTaskRunner((ClipNode) payload, completion, (byte) 25);
            case 27:
                return new SuspendTaskRunner((GrantablePermission) payload, completion, (byte) 27);
            case 28:
                return new SuspendTaskRunner((ClipSync) payload, completion, (byte) 28);
            // Any tag without its own case, such as 15, 18 or 26, lands here and is rebuilt as tag
            // 29 with payload cast to SyncService; for example, a runner with tag 26 comes back
            // tagged 29.
            default:
                return new SuspendTaskRunner((SyncService) payload, completion, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte caseTag = this.caseTag;
        Unit unit = Unit.INSTANCE;
        switch (caseTag) {
            case 0:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                // Some tags hand invokeSuspend's value back to the caller, while this and the
                // other block-style cases run the body and return Unit whatever it produced.
                SuspendTaskRunner instance2 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance2.invokeSuspend(unit);
                return unit;
            case 3:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 5:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                SuspendTaskRunner instance6 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance6.invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                SuspendTaskRunner instance8 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance8.invokeSuspend(unit);
                return unit;
            case 9:
                SuspendTaskRunner instance9 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance9.invokeSuspend(unit);
                return unit;
            case 10:
                SuspendTaskRunner instance10 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance10.invokeSuspend(unit);
                return unit;
            case 11:
                SuspendTaskRunner instance11 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance11.invokeSuspend(unit);
                return unit;
            case 12:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                SuspendTaskRunner instance13 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance13.invokeSuspend(unit);
                return unit;
            case 14:
                SuspendTaskRunner instance14 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance14.invokeSuspend(unit);
                return unit;
            case 16:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 17:
                SuspendTaskRunner instance17 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance17.invokeSuspend(unit);
                return unit;
            case 19:
                SuspendTaskRunner instance19 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance19.invokeSuspend(unit);
                return unit;
            case 20:
                SuspendTaskRunner instance20 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance20.invokeSuspend(unit);
                return unit;
            case 21:
                SuspendTaskRunner instance21 = (SuspendTaskRunner) create((Unit) scope, (Continuation) completion);
                instance21.invokeSuspend(unit);
                return unit;
            case 22:
                SuspendTaskRunner instance22 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance22.invokeSuspend(unit);
                return unit;
            case 23:
                SuspendTaskRunner instance23 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance23.invokeSuspend(unit);
                return unit;
            case 24:
                SuspendTaskRunner instance24 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance24.invokeSuspend(unit);
                return unit;
            case 25:
                return ((SuspendTaskRunner) create((ClipNode) scope, (Continuation) completion)).invokeSuspend(unit);
            case 27:
                return ((SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 28:
                SuspendTaskRunner instance28 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance28.invokeSuspend(unit);
                return unit;
            default:
                SuspendTaskRunner instance29 = (SuspendTaskRunner) create((CoroutineScope) scope, (Continuation) completion);
                instance29.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        byte caseTag = this.caseTag;
        Object payload = this.payload;
        boolean success = true;
        boolean active = false;
        Object outcome = null;
        switch (caseTag) {
            case 0:
                // throwOnFailure rethrows the exception when $result holds a failed Result, so a
                // body starts only on a successful resumption.
                ResultKt.throwOnFailure($result);
                return ClipboardKt.getPreferredPlainTextEntry(((Clip) payload).getContent());
            case 1:
                ResultKt.throwOnFailure($result);
                return ((ReportSender) payload).reporters.getValue();
            case 2:
                ResultKt.throwOnFailure($result);
                CaptureSpaceBudget budget = (CaptureSpaceBudget) payload;
                // Holding the budget's lock keeps reservedBytes, totalWritten and
                // initialStagedBytes consistent while they are read together.
                synchronized (budget) {
                    // Every reservation must already be fully materialized, meaning reservedBytes
                    // is back to zero, or the check fails with IllegalStateException.
                    if (budget.reservedBytes != 0L) {
                        throw new IllegalStateException("known source reservation was not fully materialized");
                    }
                    // Required free space is bytes written plus bytes staged plus a fixed
                    // 134217728-byte margin, and addExact throws ArithmeticException on overflow;
                    // for example, 10,000,000 written and 5,000,000 staged need 149,217,728 bytes
                    // free.
                    long addExact = Math.addExact(Math.addExact(budget.totalWritten, budget.initialStagedBytes), 134217728L);
                    // freeSpaceProvider is asked about budget.file, and any reported value below
                    // the requirement rejects the operation with IllegalArgumentException.
                    if (((Number) budget.freeSpaceProvider.invoke(budget.file)).longValue() < addExact) {
                        throw new IllegalArgumentException("insufficient space for Kit COPY after Android staging");
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure($result);
                return ClipImportKt.readBytes(((ClipData) payload).getStorage());
            case 4:
                ResultKt.throwOnFailure($result);
                Uri uri = ClipboardModuleUtils.STATUS_URI;
                Context applicationContext = ((Context) payload).getApplicationContext();
                // getClass() acts as a null check on the application context.
                applicationContext.getClass();
                try {
                    // The launch intent is looked up only on API 29 or higher and only when
                    // checkProviderStatus returns null; in every other case outcome stays null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ClipboardModuleUtils.checkProviderStatus(applicationContext) == null) {
                        outcome = applicationContext.getPackageManager().getLaunchIntentForPackage("app.welrizo.module.clipboard");
                    }
                } catch (Throwable th) {
                    // Any throwable is kept as Failure2, which the return below turns into null,
                    // so the caller gets null instead of an exception.
                    outcome = new Failure2(th);
                }
                return (Intent) (outcome instanceof Failure2 ? null : outcome);
            case 5:
                ResultKt.throwOnFailure($result);
                try {
                    // Result is null when there is no preview or reading it throws, an empty
                    // string when the text is null or blank, and the text otherwise; for example,
                    // a preview of three spaces yields "".
                    ClipPreviewItem item = ClipUtilsKt.firstPreview((ClipHistoryItem) payload);
                    if (item == null) {
                        LogUtil.logException("No preview available for clip item", "BaseInjector", null);
                    } else {
                        String text = ClipPreviewExtKt.getTextContent(item);
                        if (text == null || StringUtils.isBlank(text)) {
                            LogUtil.logInfo("Preview is empty, injecting as empty", "BaseInjector");
                            outcome = "";
                        } else {
                            LogUtil.logVerbose("Preview content length: " + text.length(), "BaseInjector");
                            outcome = text;
                        }
                    }
                } catch (Exception e) {
                    // Only the exception's class name is logged, and outcome stays null.
                    LogUtil.logException("Failed to read preview: exception=".concat(e.getClass().getSimpleName()), "BaseInjector", null);
                }
                return outcome;
            case 6:
                ResultKt.throwOnFailure($result);
                ((TaskRunner) payload).setCompleted(true);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure($result);
                try {
                    // execute's result is cast to List; an OutOfMemoryError is caught here and
                    // leaves the returned value null.
                    outcome = (List) ((Action) payload).execute();
                } catch (OutOfMemoryError e) {
                }
                return outcome;
            case 8:
                ResultKt.throwOnFailure($result);
                int initialCode = LocalNetworkPermissionActivity.INITIAL_REQUEST;
                ActivityUtils.update((Activity) payload);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure($result);
                ((ClipboardFragment) payload).reloadSettings();
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure($result);
                ClipsFragment fragment = (ClipsFragment) payload;
                ClipsFragment.Companion companion = ClipsFragment.Companion;
                fragment.reloadData();
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure($result);
                // CancellationException is rethrown so cancelling the coroutine still stops it;
                // any other exception only sets success to false, and the result is logged either
                // way.
                try {
                    App app = App.instance;
                    AppGlobals.getClipManager().loadClipBySummary((ClipSummary) payload);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    success = false;
                }
                LogUtil.logVerbose("print clip load completed: success=" + success, "ClipsFragment");
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure($result);
                // The binding is cast to FileSource, so only a file-backed binding reaches
                // FileUtils2.read.
                return FileUtils2.read(((FileSource) ((ClipBinding) payload)).file);
            case 13:
                ResultKt.throwOnFailure($result);
                ((CameraQuirkTask) payload).get2();
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure($result);
                CompatibilityTester tester = (CompatibilityTester) payload;
                // The clip label is the app's package name, and the bundle set on its description
                // carries the platform's IS_SENSITIVE flag as true before the clip becomes the
                // primary clip.
                android.content.ClipData data = android.content.ClipData.newPlainText(tester.context.getPackageName(), "Velora compatibility test completed");
                ClipDescription description = data.getDescription();
                PersistableBundle bundle = new PersistableBundle();
                ((BaseBundle) bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                description.setExtras(bundle);
                tester.clipboardManager.setPrimaryClip(data);
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure($result);
                AnalyticsTracker tracker = (AnalyticsTracker) payload;
                // managerFor(null) supplies the manager whose entitlements resolveEntitlements
                // returns as this body's result.
                return tracker.resolveEntitlements(tracker.managerFor(null));
            case 17:
                ResultKt.throwOnFailure($result);
                ((LiveUpdateNotifier) payload).dismiss();
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure($result);
                Context context = ((NearbyInboundProcessor) payload).context;
                String string = context.getResources().getString(R.string.copied);
                // getClass() fails fast if the string lookup gave null, before the toast is shown.
                string.getClass();
                LogUtil.showShortToast(context, string);
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure($result);
                // Removes the plugin-import folder under the context's cache directory together
                // with its contents.
                FileUtils2.deleteRecursively(new File(((PluginImporter) payload).getContext().getCacheDir(), "plugin-import"));
                return Unit.INSTANCE;
            case 21:
                // Clearing value drops the holder's reference to whatever it held.
                ResultKt.throwOnFailure($result);
                ((ObjectHolder) payload).value = null;
                return Unit.INSTANCE;
            case 22:
                ResultKt.throwOnFailure($result);
                Toast.makeText(((QuickCopyWorker) payload).context, R.string.copied, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 23:
                ResultKt.throwOnFailure($result);
                ScreenShotSettingsFragment fragment2 = (ScreenShotSettingsFragment) payload;
                // The source switch is turned off first; the permission request then runs as a
                // separate coroutine in the fragment's lifecycle scope, so this body returns
                // without waiting for it.
                SourceSettingsFragment.setSourceEnabled(fragment2.getSettingAdapter(), false);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), null, null, new RequestPermissionsSuspend(fragment2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 24:
                ResultKt.throwOnFailure($result);
                SessionConfig state = (SessionConfig) payload;
                // A null payload is accepted and nothing is reported; otherwise the session's
                // error listener, when one is set, is told the surface needs a reset.
                if (state != null) {
                    SessionConfig.ErrorListener callback = state.getErrorListener();
                    if (callback != null) {
                        callback.onError(state, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                    }
                }
                return Unit.INSTANCE;
            case 25:
                ResultKt.throwOnFailure($result);
                // Returns the payload unchanged, so this body passes its input straight through.
                return (ClipNode) payload;
            case 27:
                ResultKt.throwOnFailure($result);
                // Ordinal 0 checks READ_LOGS and ordinal 1 checks WRITE_SECURE_SETTINGS through
                // ShizukuHelper.evaluateCommandResult, each with its own SystemQuery tag; any
                // other ordinal goes to Unreachable.fail.
                int ordinal = ((GrantablePermission) payload).ordinal();
                if (ordinal == 0) {
                    boolean binderAlive = ShizukuHelper.cachedBinderAlive;
                    outcome = ShizukuHelper.evaluateCommandResult(GrantablePermission.READ_LOGS, "android.permission.READ_LOGS", new SystemQuery((byte) 5));
                } else if (ordinal == 1) {
                    boolean binderAlive = ShizukuHelper.cachedBinderAlive;
                    outcome = ShizukuHelper.evaluateCommandResult(GrantablePermission.WRITE_SECURE_SETTINGS, "android.permission.WRITE_SECURE_SETTINGS", new SystemQuery((byte) 4));
                } else {
                    Unreachable.fail();
                }
                return outcome;
            case 28:
                ResultKt.throwOnFailure($result);
                ((ClipSync) payload).unbindService();
                return Unit.INSTANCE;
            default:
                Unit unit30 = Unit.INSTANCE;
                ResultKt.throwOnFailure($result);
                SyncService service = (SyncService) payload;
                Mutex mutex = SyncService.mutex;
                // Teardown runs only for the current session: four stop steps in a fixed order,
                // each in its own try so one failure does not skip the next.
                if (service.isCurrentSession()) {
                    Object screenshotResult;
                    // Each step records Unit on success or a Failure2 wrapping the exception, and
                    // logFailure gets that with a label naming the step; CancellationException is
                    // rethrown rather than recorded.
                    try {
                        service.getScreenshotMonitor().stopMonitoring();
                        screenshotResult = unit30;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        screenshotResult = new Failure2(e);
                    }
                    SyncService.logFailure(screenshotResult, "onDestroy stop screenshot");
                    Object networkResult;
                    try {
                        NetworkMonitor networkMonitor = service.getNetworkMonitor();
                        // registered is cleared before unregistering, so a repeated teardown skips
                        // this block even when the unregister call throws.
                        if (networkMonitor.registered) {
                            networkMonitor.registered = false;
                            NetworkStateCallback networkCallback = networkMonitor.networkCallback;
                            if (networkCallback != null) {
                                // Exceptions from unregisterNetworkCallback are dropped, and the
                                // stored callback is cleared afterwards in either case.
                                try {
                                    ((ConnectivityManager) networkMonitor.connectivityManager.getValue()).unregisterNetworkCallback(networkCallback);
                                } catch (Exception e) {
                                }
                                networkMonitor.networkCallback = null;
                            }
                        }
                        networkResult = unit30;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        networkResult = new Failure2(e);
                    }
                    SyncService.logFailure(networkResult, "onDestroy stop network");
                    Object browsersResult;
                    try {
                        NearbyServiceController.INSTANCE.stopBrowsers();
                        browsersResult = unit30;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        browsersResult = new Failure2(e);
                    }
                    SyncService.logFailure(browsersResult, "onDestroy stop browsers");
                    Object advertiserResult;
                    try {
                        AdvertiserCoordinator.INSTANCE.endSession();
                        advertiserResult = unit30;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        advertiserResult = new Failure2(e);
                    }
                    SyncService.logFailure(advertiserResult, "onDestroy stop advertiser");
                }
                // Runs whether or not this service was the current session, after any teardown
                // steps above.
                service.dismissForeground();
                return unit30;
        }
    }
}
