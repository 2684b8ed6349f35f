package unnamed;

import android.content.Context;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.work.impl.WorkDatabase;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.ShareTarget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Kinds of DependencyProvider that no code constructs (1, 2, 3, 7, 8, 9 with its constructor, 12,
 * 14, and the default branch for kinds above 15),
 * kept line for line from the first commit. Not compiled (listed in build/excluded-sources.txt).
 */
final class DependencyProviderUncalledKinds {
    public final byte kind;
    public final Object source;

    /**
     * Always kind 9; the dialog builder argument is not kept.
     */
    DependencyProviderUncalledKinds(AlertDialogBuilder cDragScaleController, CloseableRegistry registry) {
        this.kind = (byte) 9;
        this.source = registry;
    }

    // Kind 1
    Object kind1(Object obj) {
        Unit unit = Unit.INSTANCE;
                ((ConfigState2) ((ClipRequest) obj).configState).dismiss(DismissReason.AUTO_TIMEOUT);
                return unit;
    }

    // Kind 2
    Object kind2(Object obj) {
        Unit unit = Unit.INSTANCE;
                return TextEscaper.escape((TextSpec) obj);
    }

    // Kind 3
    Object kind3(Object obj) {
        Unit unit = Unit.INSTANCE;
                LifecycleHost lifecycleHost = (LifecycleComponent) obj;
                lifecycleHost.lifecycle().addObserver(new LifecycleObserverTask(lifecycleHost, (byte) 0));
                return unit;
    }

    // Kind 7
    Object kind7(Object obj) {
        String appName = null;
        Unit unit = Unit.INSTANCE;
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
    }

    // Kind 8
    Object kind8(Object obj) {
        Unit unit = Unit.INSTANCE;
                CancellableJobHandle jobHandle = (CancellableJobHandle) obj;
                Boolean hasShizukuPermission = ShizukuPermissionChecker.hasShizukuPermission();
                return new ResultWrapper4(jobHandle.delegate.update(hasShizukuPermission));
    }

    // Kind 9
    Object kind9(Object obj) {
        Unit unit = Unit.INSTANCE;
                // Priority -3 is higher than the default of 0. The thread is registered with the
                // registry so it is shut down on close.
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                handlerThread.start();
                ((CloseableRegistry) obj).register(WorkerKind.THREAD, new TaskRunner2(handlerThread, (byte) 29));
                // start() must come before getLooper(), which returns null for a thread that has
                // not started.
                return new Handler(handlerThread.getLooper());
    }

    // Kind 14
    Object kind14(Object obj) {
        Unit unit = Unit.INSTANCE;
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
    }

    // Default branch (kinds above 15)
    Object kindDefault(Object obj) {
                // Every kind above 15 lands here. A missing stream configuration map throws
                // instead of returning null.
                Object value = ((CameraInfoSourceImpl) ((StreamConfigProvider) obj).cameraInfo).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (value != null) {
                    return (StreamConfigurationMap) value;
                }
                WindowHelper.throwIllegalState("Required value was null.");
                return null;
    }

    // Kind 12 (built only by DelegateHolder2's ServiceHolder constructor, which nothing calls)
    Object kind12(Object obj) {
        Unit unit = Unit.INSTANCE;
                return ((ServiceHolder) ((DelegateHolder2) obj).delegate).getSnapshot().get(UltraWideFlashCaptureUnderexposureQuirk.class);
    }
}
