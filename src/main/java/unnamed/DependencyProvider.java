package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.ShareTarget;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.SecuritySettingAuthChoseActivity;
import app.welrizo.v1.ui.settings.ServicesActivity;
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Unit;

/**
 * A single Action whose behaviour is chosen by kind. The source is cast to a different type for
 * each kind, so a mismatched pair fails with ClassCastException when invoked.
 */
public final class DependencyProvider implements Action {
    public final byte kind;
    public final Object source;

    public DependencyProvider(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    /**
     * Always kind 9; the dialog builder argument is not kept.
     */
    public DependencyProvider(AlertDialogBuilder cDragScaleController, CloseableRegistry registry) {
        this.kind = (byte) 9;
        this.source = registry;
    }

    @Override
    public Object invoke() {
        String appName = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                Context applicationContext = ((QuickPanelLayoutCoordinator) obj).context.getApplicationContext();
                ((DialogController) ((AppContainer2) (AdbEntryPoint) ApplicationLookup.resolveFromApplication(applicationContext, AdbEntryPoint.class)).lazyDependency3.get()).panelController.dismiss(DismissReason.PROGRAMMATIC);
                return unit;
            case 1:
                ((ConfigState2) ((ClipRequest) obj).configState).dismiss(DismissReason.AUTO_TIMEOUT);
                return unit;
            case 2:
                return TextEscaper.escape((TextSpec) obj);
            case 3:
                LifecycleHost lifecycleHost = (LifecycleComponent) obj;
                lifecycleHost.lifecycle().addObserver(new LifecycleObserverTask(lifecycleHost, (byte) 0));
                return unit;
            case 4:
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                return (ClipboardManager) ((SecuritySettingAuthChoseActivity) obj).getSystemService("clipboard");
            case 5:
                return obj;
            case 6:
                ServicesActivity servicesActivity = (ServicesActivity) obj;
                Intent putExtra = new Intent(servicesActivity, OcrServiceActivity.class).putExtra("highlight", false);
                servicesActivity.startActivity(putExtra);
                return unit;
            case 7:
                QuickInputController2 quickInputController2 = (QuickInputController2) obj;
                Context context = quickInputController2.context;
                ArrayList arrayList = new ArrayList();
                List<ShareTarget> list = quickInputController2.shareTargets;
                // One menu item per share target, in list order. The direct-paste item is always
                // added last.
                for (ShareTarget shareTarget : list) {
                    String label = shareTarget.getLabel();
                    Drawable icon = shareTarget.getIcon();
                    arrayList.add(new PopupMenuItem(label, icon, false, new TaggedAction(quickInputController2, shareTarget, (byte) 20)));
                }
                NodeHolder nodeHolder = quickInputController2.pasteTarget;
                String packageName = nodeHolder.packageName;
                PackageManager packageManager = context.getPackageManager();
                Drawable applicationIcon;
                try {
                    // If the target app's icon cannot be loaded, this app's own icon is shown
                    // instead.
                    applicationIcon = packageManager.getApplicationIcon(packageName);
                } catch (Exception e) {
                    LogUtil.logException("Failed to load app icon for " + packageName + ": " + e.getMessage(), "ShareMenuDialog", null);
                    applicationIcon = context.getApplicationInfo().loadIcon(packageManager);
                }
                PackageManager packageManager2 = context.getPackageManager();
                try {
                    ApplicationInfo applicationInfo = packageManager2.getApplicationInfo(packageName, 0);
                    CharSequence applicationLabel = packageManager2.getApplicationLabel(applicationInfo);
                    if (applicationLabel != null) {
                        appName = applicationLabel.toString();
                    }
                } catch (Exception e) {
                    LogUtil.logException("Failed to load app name for " + packageName + ": " + e.getMessage(), "ShareMenuDialog", null);
                }
                // The generic fallback label is used when the app name is null or empty.
                arrayList.add(new PopupMenuItem((appName == null || appName.length() == 0) ? context.getString(R.string.quick_input_share_direct_paste_fallback) : context.getString(R.string.quick_input_share_direct_paste, appName), applicationIcon, false, new TaggedAction(quickInputController2, nodeHolder, (byte) 21)));
                return new PopupMenu2(context, arrayList, quickInputController2.anchorBounds, quickInputController2.menuListener);
            case 8:
                CancellableJobHandle jobHandle = (CancellableJobHandle) obj;
                Boolean hasShizukuPermission = ShizukuPermissionChecker.hasShizukuPermission();
                return new ResultWrapper4(jobHandle.delegate.update(hasShizukuPermission));
            case 9:
                // Priority -3 is higher than the default of 0. The thread is registered with the
                // registry so it is shut down on close.
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                handlerThread.start();
                ((CloseableRegistry) obj).register(WorkerKind.THREAD, new TaskRunner2(handlerThread, (byte) 29));
                // start() must come before getLooper(), which returns null for a thread that has
                // not started.
                return new Handler(handlerThread.getLooper());
            case 10:
                // Delegates to another provider and expects a Handler back.
                return (Handler) ((DependencyProvider) obj).invoke();
            case 11:
                return (Executor) ((TaggedAction) obj).invoke();
            case 12:
                return ((ServiceHolder) ((DelegateHolder2) obj).delegate).getSnapshot().get(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 13:
                WordPickerWindow wordPickerWindow = (WordPickerWindow) obj;
                Context context2 = wordPickerWindow.themedContext;
                try {
                    context2.startActivity(SetupStateMapper.buildIntent(context2, OcrSetup.INSTANCE));
                } catch (Throwable ignored) {
                    // Launch failures are ignored
                }
                wordPickerWindow.onInsert.invoke();
                return unit;
            case 14:
                WorkChain workChain = (WorkChain) obj;
                WorkRuntime workRuntime = workChain.runtime;
                // The chain is rejected if any of its own ids also appears among its
                // prerequisites.
                HashSet hashSet = new HashSet();
                hashSet.addAll(workChain.ids);
                HashSet prerequisiteIds = WorkChain.prerequisiteIds(workChain);
                Iterator it = hashSet.iterator();
                boolean hasCycle = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (prerequisiteIds.contains((String) it.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (hasCycle) {
                    ErrorHelpers.throwIllegalState(workChain, ")", "WorkContinuation has cycles (");
                    return null;
                }
                hashSet.removeAll(workChain.ids);
                WorkDatabase workDatabase = workRuntime.database;
                WorkConfiguration configuration = workRuntime.configuration;
                // endTransaction sits in finally, so it follows beginTransaction even if the limit
                // check or the insert throws. The transaction is marked successful only when both
                // succeed.
                workDatabase.beginTransaction();
                boolean added;
                try {
                    ContentUriWorkerChecker.enforceContentUriWorkerLimit(workDatabase, configuration, workChain);
                    added = EnqueueHelper.addToDatabase(workChain);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Schedulers are notified only when the chain was actually added.
                if (added) {
                    WorkSchedulerUtils.notifyEligibleWorkers(configuration, workRuntime.database, workRuntime.schedulers);
                }
                return unit;
            case 15:
                return ((Worker) obj).doWork();
            default:
                // Every kind above 15 lands here. A missing stream configuration map throws
                // instead of returning null.
                Object value = ((CameraInfoSourceImpl) ((StreamConfigProvider) obj).cameraInfo).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (value != null) {
                    return (StreamConfigurationMap) value;
                }
                WindowHelper.throwIllegalState("Required value was null.");
                return null;
        }
    }
}
