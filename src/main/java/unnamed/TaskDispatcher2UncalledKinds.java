package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.ClipPlainTextPreviewItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.QuickInputManager;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.clips.detail.ClipTextViewerActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.window.quick_input.view.QuickInputWindowRootLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import rikka.shizuku.Shizuku;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;

/**
 * Bodies of TaskDispatcher2 kinds that no code constructs (kinds 0, 3, 4, 8, 11, 13, 15, 16, 17, 20 and the default branch), moved here line for
 * line from the switch in TaskDispatcher2. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class TaskDispatcher2UncalledKinds {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    Object kind0() throws Throwable {
                {
                    AiTiersActivity receiver = (AiTiersActivity) this.target;
                    AiTierState state = (AiTierState) this.payload;
                    AiTierStep step = (AiTierStep) this.extra;
                    receiver.showModelPicker(state, step.selection);
                    return Unit.INSTANCE;
                }
    }

    Object kind3() throws Throwable {
                {
                    VideoPlayerView receiver3 = (VideoPlayerView) this.target;
                    ClipDetailView clipDetailView = (ClipDetailView) this.payload;
                    ActionItem actionItem = (ActionItem) this.extra;
                    receiver3.releasePlayer();
                    clipDetailView.post(new CallbackRunnable2(clipDetailView, actionItem, (byte) 1));
                    return Unit.INSTANCE;
                }
    }

    Object kind4() throws Throwable {
                {
                    ClipDocumentPreview receiver4 = (ClipDocumentPreview) this.target;
                    ClipDetailView clipDetailView2 = (ClipDetailView) this.payload;
                    ActionItem actionItem3 = (ActionItem) this.extra;
                    receiver4.post(new CallbackRunnable2(clipDetailView2, actionItem3, (byte) 0));
                    return Unit.INSTANCE;
                }
    }

    Object kind8() throws Throwable {
                {
                    ClipsFragment fragment = (ClipsFragment) this.target;
                    UnifiedHistoryItem unifiedHistoryItem = (UnifiedHistoryItem) this.payload;
                    String alias = (String) this.extra;
                    ClipsFragment.Companion clipsTag2 = ClipsFragment.Companion;
                    ClipsViewModel viewModel = (ClipsViewModel) fragment.getViewModel();
                    String id = unifiedHistoryItem.getId();
                    id.getClass();
                    App app = App.instance;
                    ClipManager manager = AppGlobals.getClipManager();
                    CloudSyncController cloudSyncController = CloudSyncController.instance;
                    CloudSyncManager syncManager = CloudSyncController.cloudManager;
                    QuickInputManager quickInputManager = QuickInputProvider.getQuickInputManager();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new ClipDeleteCoroutine(viewModel, manager, id, syncManager, quickInputManager, null), 2);
                    if (alias != null) {
                        String id2 = unifiedHistoryItem.getId();
                        ClipSyncState clipSyncState = (ClipSyncState) ((ClipsViewModel) fragment.getViewModel()).aliasCache.get(alias);
                        if (clipSyncState != null) {
                            Iterator<ClipPreviewContainer> it = clipSyncState.items.iterator();
                            int i = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i = -1;
                                    break;
                                } else if (!ViewDragCallback.areEqual(it.next().getUnified().getId(), id2)) {
                                    i++;
                                } else {
                                    if (i >= 0) {
                                        ArrayList mutableList = CollectionUtils.toMutableList(clipSyncState.items);
                                        mutableList.remove(i);
                                        int i2 = clipSyncState.retryCount;
                                        if (i2 > 0) {
                                            clipSyncState.retryCount = i2 - 1;
                                        }
                                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ClipLoadCoroutine(clipSyncState, mutableList, fragment, alias, null, (byte) 0), 3);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
    }

    Object kind11() throws Throwable {
                {
                    BooleanHolder registered = (BooleanHolder) this.target;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.payload;
                    ConstraintNetworkCallback callback = (ConstraintNetworkCallback) this.extra;
                    if (registered.value) {
                        WorkLogger.getInstance().debug(ConstraintLogTags.TAG, "NetworkRequestConstraintController unregister callback");
                        connectivityManager.unregisterNetworkCallback(callback);
                    }
                    return Unit.INSTANCE;
                }
    }

    Object kind13() throws Throwable {
                {
                    ReflectiveCall reflectiveCall = (ReflectiveCall) this.target;
                    Object[] args = new Object[3];
                    args[0] = (String) this.payload;
                    args[1] = (Binder) this.extra;
                    Method method = reflectiveCall.method;
                    Object receiver = reflectiveCall.receiver;
                    args[2] = 0;
                    method.invoke(receiver, args);
                    return Unit.INSTANCE;
                }
    }

    Object kind20() throws Throwable {
                {
                    ShizukuBinderReceiver binderReceivedListener = (ShizukuBinderReceiver) this.target;
                    ShizukuDeathListener binderDeadListener = (ShizukuDeathListener) this.payload;
                    ShizukuPermissionListener requestPermissionListener = (ShizukuPermissionListener) this.extra;
                    Shizuku.removeBinderReceivedListener(binderReceivedListener);
                    Shizuku.removeBinderDeadListener(binderDeadListener);
                    Shizuku.removeRequestPermissionResultListener(requestPermissionListener);
                    return Unit.INSTANCE;
                }
    }


    Object kind21() throws Throwable {
                {
                    ConfigState2 permissionState = (ConfigState2) this.target;
                    ConfigEntry itemId = (ConfigEntry) this.payload;
                    ConfigOption option = (ConfigOption) this.extra;
                    ((ClipPreviewActionHandler) permissionState.handler).invoke(itemId, option);
                    return Unit.INSTANCE;
                }
    }

    Object kind22() throws Throwable {
                {
                    SyncService syncService = (SyncService) this.target;
                    FullCapturedClipboardDto dto = (FullCapturedClipboardDto) this.payload;
                    ShizukuClipboardBridge bridge1 = (ShizukuClipboardBridge) this.extra;
                    kotlinx.coroutines.sync.Mutex mutex = SyncService.mutex;
                    CacheLoader cloudClient = syncService.getCloudClient();
                    SyncSignal callback1 = new SyncSignal((byte) 4);
                    CoroutineLauncher.launch(cloudClient.scope, null, null, new WelrizoSuspendTask(callback1, cloudClient, dto, bridge1, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
    }

    // The default branch (kinds 23 and up)
    Object kindDefault() throws Throwable {
                    ModeFlows input = (ModeFlows) this.target;
                    ModeFactory factory = (ModeFactory) this.payload;
                    CameraGraphHolder newOperatingCompleteListener = (CameraGraphHolder) this.extra;
                    CaptureSessionState currentMode = ((ActivationState) input.activationFlow.getValue()).isActive() ? (CaptureSessionState) input.captureFlow.getValue() : null;
                    int newOperatingMode;
                    if (currentMode != null) {
                        newOperatingMode = currentMode.flags;
                        if (newOperatingMode == 1) {
                            newOperatingMode = 1;
                        } else if (newOperatingMode != 0) {
                            if (newOperatingMode == 0 || newOperatingMode == 1) {
                                Log.e("", "Custom operating mode " + newOperatingMode + " conflicts with standard modes");
                                WindowHelper.throwIllegalArgument("kotlin.Unit");
                                return null;
                            }
                        } else {
                            newOperatingMode = 0;
                        }
                    } else {
                        newOperatingMode = 0;
                    }
                    return factory.create(newOperatingMode, currentMode, false, newOperatingCompleteListener, null, (Map) input.settingsFlow.getValue(), (Map) input.flagsFlow.getValue());
    }

    // Kind 15 (only from ClipPreviewActionHandler's uncalled kinds)
    Object kind15() throws Throwable {
                    QuickInputContentManager quickInputContentManager = (QuickInputContentManager) this.target;
                    String groupName = (String) this.payload;
                    Rect anchorArea = (Rect) this.extra;
                    SharedHolder.sharedHost = quickInputContentManager.windowFocusCallback;
                    quickInputContentManager.windowController.setVisible(true);
                    Context ctx = quickInputContentManager.context;
                    CoroutineScope coroutineScope = quickInputContentManager.scope;
                    GroupId groupId = new GroupId(groupName);
                    PanelType panelType = PanelType.QUICK_INPUT;
                    JobSelectorCallback onDismiss = new JobSelectorCallback(quickInputContentManager, (byte) 0);
                    SearchFilterChipHandler onResultClick = new SearchFilterChipHandler(quickInputContentManager, (byte) 2);
                    HostContext themedContext = new HostContext(ctx.getApplicationContext(), R.style.Theme_Welrizo);
                    Context applicationContext = ctx.getApplicationContext();
                    applicationContext.getClass();
                    AppContainer2 container = (AppContainer2) (ContainerEntryPoint) ApplicationLookup.resolveFromApplication(applicationContext, ContainerEntryPoint.class);
                    PluginSessionManager pluginRepository = container.getRepository();
                    CoroutineLauncher.launch(coroutineScope, null, null, new PluginMenuLoader(container, themedContext, pluginRepository, groupId, onResultClick, anchorArea, coroutineScope, onDismiss, panelType, null), 3);
                    return Unit.INSTANCE;
    }

    // Kind 16 (only from ClipPreviewActionHandler's uncalled kinds)
    Object kind16() throws Throwable {
                    ClipPreviewItem previewItem = (ClipPreviewItem) this.target;
                    QuickInputContentManager quickInputContentManager3 = (QuickInputContentManager) this.payload;
                    Rect anchorArea2 = (Rect) this.extra;
                    ClipPreviewItem.PlainText plainText = previewItem instanceof ClipPreviewItem.PlainText ? (ClipPreviewItem.PlainText) previewItem : null;
                    ClipPlainTextPreviewItem inner;
                    List<TextSegment> segmentedText = plainText != null && (inner = plainText.getInner()) != null ? inner.getSegments() : null;
                    if (segmentedText == null) {
                        segmentedText = EmptyList.INSTANCE;
                    }
                    ArrayList quickInputPreviewItems = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(segmentedText, 10));
                    for (TextSegment textSegment : segmentedText) {
                        quickInputPreviewItems.add(new PopupMenuItem(textSegment.getDescription(), null, false, new TaggedAction(quickInputContentManager3, textSegment, (byte) 12)));
                    }
                    quickInputContentManager3.showClipPreview(quickInputPreviewItems, anchorArea2);
                    return Unit.INSTANCE;
    }

    // Kind 17 (only from ClipPreviewActionHandler's uncalled kinds)
    Object kind17() throws Throwable {
                    QuickInputContentManager quickInputContentManager4 = (QuickInputContentManager) this.target;
                    String clipId = (String) this.payload;
                    ClipPreviewItem clipPreviewItem = (ClipPreviewItem) this.extra;
                    SaveTarget saveTarget = SaveTarget.DOWNLOADS;
                    quickInputContentManager4.onClipItemAction(clipId, clipPreviewItem, saveTarget);
                    return Unit.INSTANCE;
    }
}
