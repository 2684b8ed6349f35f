/*
 * Runs one of many unrelated small jobs, chosen by a byte kind, against the source object given to
 * the constructor, and returns that job's result from invoke. The jobs include reading system
 * services and preferences, picking a camera frame-rate range, reading the clipboard, reading
 * intent extras, opening a file stream, collecting flags and device IDs, resuming preview windows,
 * building a cloud sync manager and making a credential object. Each case casts source to the type
 * it expects, so kind and source must be paired correctly or invoke fails with a
 * ClassCastException. Any throwable from a case, checked ones included, leaves invoke as the same
 * object through rethrowUnchecked.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.CloudSyncCredential;
import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.Device;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.PeerId;
import app.welrizo.sdk.PlatformFailure;
import app.welrizo.sdk.RegistryChannel;
import app.welrizo.sdk.SyncSizePolicy;
import app.welrizo.sdk.TransferRuntime;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipTextViewerActivity;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import app.welrizo.v1.ui.window.clip_preview.ClipPreviewWindowService;

import com.google.android.material.card.MaterialCardView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.EmptyList;
import kotlin.Unit;

/**
 * Runs one of several small deferred tasks, selected by {@code kind}, on the given source object.
 */
public final class CameraQuirkTask implements Action {
    /**
     * Selects the case in invoke. Any value without its own case, such as 4, 9 to 12, 23 or
     * anything above 28, runs the default case.
     */
    public final byte kind;
    /**
     * Object the selected case works on. Its required type depends on kind.
     */
    public final Object source;

    public CameraQuirkTask(Object obj, byte kind) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Fixes kind to 1, the frame-rate range case, with the host as source.
     */
    public CameraQuirkTask(ConstantsHost constantsHost, AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk) {
        this.kind = 1;
        this.source = constantsHost;
    }

    @Override
    public final Object invoke() {
        // One try wraps every case, so exceptions from any case pass through a single catch.
        try {
            switch (this.kind) {
                case 0: {
                    Object systemService = ((AccessibilityServiceManager) this.source).context.getSystemService("accessibility");
                    // getClass is used as a null check: if the service lookup returns null, this
                    // throws NullPointerException instead of returning null.
                    systemService.getClass();
                    return (AccessibilityManager) systemService;
                }
                case 1: {
                    CameraCharacteristics.Key<Range<Integer>[]> key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                    key.getClass();
                    // Reads the camera's advertised auto-exposure target FPS ranges. The result
                    // may be null, and that case returns null below.
                    Range<Integer>[] ranges = (Range[]) ((CameraProperties) ((ConstantsHost) this.source)).getCharacteristic(key);
                    Range<Integer> bestRange = null;
                    if (ranges != null && ranges.length != 0) {
                        for (Range<Integer> candidate : ranges) {
                            Integer upper = candidate.getUpper();
                            Integer lower = candidate.getLower();
                            // A bound of 1000 or more is taken to be scaled by 1000 and is divided
                            // down. For example, [15000, 30000] becomes [15, 30], while [15, 30]
                            // is left as it is.
                            if (((Number) candidate.getUpper()).intValue() >= 1000) {
                                upper = Integer.valueOf(((Number) candidate.getUpper()).intValue() / 1000);
                            }
                            if (((Number) candidate.getLower()).intValue() >= 1000) {
                                lower = Integer.valueOf(((Number) candidate.getLower()).intValue() / 1000);
                            }
                            Range<Integer> scaled = new Range<>(lower, upper);
                            Integer scaledUpper = scaled.getUpper();
                            // Keeps only ranges whose upper bound is exactly 30 and picks the one
                            // with the lowest lower bound. On a tie the first one stays. For
                            // example, [24, 60], [30, 30] and [15, 30] give [15, 30]. If no range
                            // tops out at 30, the result is null.
                            if (scaledUpper != null && scaledUpper.intValue() == 30 && (bestRange == null || ((Number) scaled.getLower()).intValue() < ((Number) bestRange.getLower()).intValue())) {
                                bestRange = scaled;
                            }
                        }
                    }
                    return bestRange;
                }
                case 2:
                    // The outbox path lies under the no-backup files directory, so the stored
                    // reports are left out of device backups.
                    return Welrizo_kitKt.createReporter(RegistryChannel.PRODUCTION, StringUtils2.orDefault(32, "2.0.0"), "website", new File(((ReportSender) this.source).context.getNoBackupFilesDir(), "ai-report-outbox").getPath());
                case 3: {
                    PluginPlatformImpl pluginPlatformImpl = (PluginPlatformImpl) this.source;
                    Object systemService = pluginPlatformImpl.appContext.getSystemService("clipboard");
                    systemService.getClass();
                    ClipboardManager clipboardManager = (ClipboardManager) systemService;
                    // When direct access is off, the read must hold the guard. If tryAcquire
                    // fails, the read is refused with a PlatformFailure.Message instead of reading
                    // the clipboard.
                    if (!ClipboardPolicy.directAccess) {
                        Context context = pluginPlatformImpl.appContext;
                        AiChoiceSet aiChoiceSet = new AiChoiceSet(Objects.requireNonNull(context));
                        if (!aiChoiceSet.tryAcquire()) {
                            throw new PlatformFailure.Message("the clipboard cannot be read while the app is in the background");
                        }
                        try {
                            return pluginPlatformImpl.readClipboard(clipboardManager);
                        } finally {
                            // Release runs in finally, so the guard is given back even if
                            // readClipboard throws.
                            aiChoiceSet.release();
                        }
                    }
                    // With direct access on, the clipboard is read without acquiring the guard.
                    return pluginPlatformImpl.readClipboard(clipboardManager);
                }
                case 5: {
                    Intent intent = ((AppWhitelistActivity) this.source).getIntent();
                    intent.getClass();
                    Serializable serializable;
                    // On API 33 and above the feature type comes from BackCompat. Older versions
                    // read the serializable extra and keep it only if it is a DisplayMode, so a
                    // wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        serializable = BackCompat.getFeatureType(intent);
                    } else {
                        Serializable serializableExtra = intent.getSerializableExtra("extra_feature_type");
                        serializable = serializableExtra instanceof DisplayMode ? serializableExtra : null;
                    }
                    DisplayMode displayMode = (DisplayMode) serializable;
                    // If the extra is missing or of the wrong type, QUICK_INPUT_WINDOW is used.
                    return displayMode == null ? DisplayMode.QUICK_INPUT_WINDOW : displayMode;
                }
                case 6:
                    BackgroundAccessChecker.check((BindingHost) this.source);
                    return Unit.INSTANCE;
                case 7:
                    BaseAppActivity.finishWithoutAnimation((BaseAppActivity) this.source);
                    return Unit.INSTANCE;
                case 8: {
                    // Starts as the empty list and is replaced by the supported sizes, wrapped as
                    // a fixed-size list.
                    List list = EmptyList.INSTANCE;
                    Size[] sizes = ((CamcorderProfileResolutionQuirk) this.source).getSupportedResolutions().toArray(new Size[0]);
                    if (sizes != null) {
                        list = Arrays.asList(sizes);
                        list.getClass();
                    }
                    // The debug log line is built only when debug level 3 is enabled for this tag.
                    if (LogGate.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "supportedResolutions = " + list);
                    }
                    return list;
                }
                case 13:
                    ((ClipDetailRenderer) this.source).clearDetail();
                    return Unit.INSTANCE;
                case 14: {
                    String path = (String) this.source;
                    File file = new File(path);
                    // Missing or unreadable files throw FileNotFoundException, which leaves invoke
                    // unchecked. The caller owns the returned 8192-byte buffered stream and must
                    // close it.
                    return new BufferedInputStream(new FileInputStream(file), 8192);
                }
                case 15: {
                    // Copies only the Boolean-valued entries of the preference map, so {a=true,
                    // b="x"} gives {a=true}. Entries of any other type are dropped.
                    Map<String, ?> all = ((AccessibilityServiceManager) ((MultiServiceHolder) this.source).payload).lazyManager.getValue().getAll();
                    all.getClass();
                    ArrayList pairs = new ArrayList();
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        Pair2 pair = null;
                        Boolean flag = value instanceof Boolean ? (Boolean) value : null;
                        if (flag != null) {
                            pair = new Pair2(key, flag);
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // Returns a new mutable LinkedHashMap built from the collected pairs.
                    return new LinkedHashMap(MapUtils.toMap(pairs));
                }
                case 16:
                    // Preferences in private mode, readable only by this app.
                    return ((AccessibilityServiceManager) this.source).context.getSharedPreferences("clip_file_thumbnail_capability", Context.MODE_PRIVATE);
                case 17: {
                    Iterable devices = ((NearbySyncManager) this.source).getDevices();
                    // A LinkedHashSet drops duplicate device IDs and keeps the order in which they
                    // were first seen.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) {
                        linkedHashSet.add(((ClipDevice) iterator.next()).getId());
                    }
                    return linkedHashSet;
                }
                case 18: {
                    ClipPreviewWindowService clipPreviewWindowService = (ClipPreviewWindowService) this.source;
                    Unit unit = Unit.INSTANCE;
                    // The notification is updated before any window is resumed.
                    clipPreviewWindowService.updateNotification();
                    Collection collection = clipPreviewWindowService.windows.values();
                    collection.getClass();
                    // Iterates a snapshot of the window handles, so the loop is not disturbed if
                    // closeWindow changes the windows map.
                    for (SessionHandle sessionHandle : (List<SessionHandle>) CollectionUtils.snapshot(collection)) {
                        Object outcome;
                        try {
                            // Each resume failure is caught on its own, so one failing window does
                            // not stop the rest from being resumed.
                            sessionHandle.resume();
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = new Failure2(e);
                        }
                        // Windows that fail to resume are closed.
                        if (Result2.exceptionOrNull(outcome) != null) {
                            clipPreviewWindowService.closeWindow(sessionHandle.getKey());
                        }
                    }
                    return unit;
                }
                case 19:
                    ((ClipTextViewerActivity) this.source).finish();
                    return Unit.INSTANCE;
                case 20: {
                    MaterialCardView materialCardView = (MaterialCardView) this.source;
                    // Alpha is reset to 1 so the card is fully opaque if it is
                    // shown again.
                    materialCardView.setVisibility(View.GONE);
                    materialCardView.setAlpha(1.0f);
                    return Unit.INSTANCE;
                }
                case 21: {
                    List clips = (List) ((ClipsViewModel) this.source).getClips().getValue();
                    // A null list value is returned as the empty list, so callers never receive
                    // null from this case.
                    return clips == null ? EmptyList.INSTANCE : clips;
                }
                case 22: {
                    // Every dependency below is a static field on CloudSyncController. Each one
                    // that is null is reported as uninitialized by name before the manager is
                    // built.
                    TransferRuntime transferRuntime = CloudSyncController.transferRuntime;
                    if (transferRuntime == null) {
                        ViewDragCallback.throwUninitialized("transferRuntime");
                        throw null;
                    }
                    String packagesPath = CloudSyncController.packagesPath;
                    if (packagesPath == null) {
                        ViewDragCallback.throwUninitialized("packagesPath");
                        throw null;
                    }
                    javax.inject.Provider<?> configSupplier = CloudSyncController.provideSyncDatabaseUrl;
                    if (configSupplier == null) {
                        ViewDragCallback.throwUninitialized("provideSyncDatabaseUrl");
                        throw null;
                    }
                    // The database URL is fetched from its provider on each invocation, not cached
                    // here.
                    String syncDatabaseUrl = (String) configSupplier.get();
                    String deviceId = CloudSyncController.deviceId;
                    if (deviceId == null) {
                        ViewDragCallback.throwUninitialized("deviceId");
                        throw null;
                    }
                    Device device = CloudSyncController.device;
                    if (device == null) {
                        ViewDragCallback.throwUninitialized("device");
                        throw null;
                    }
                    PeerId peerId = new PeerId(deviceId, device);
                    // Creates the shared CloudEncryption once and stores it in the static
                    // instance. The key comes from the encrypted store decoded with the default
                    // charset. If no key is stored, setKey gets null.
                    CloudEncryption cloudEncryption = CloudEncryption.instance;
                    if (cloudEncryption == null) {
                        CloudEncryption created = new CloudEncryption();
                        byte[] keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                        created.setKey(keyBytes != null ? new String(keyBytes, CharsetConstants.DEFAULT) : null);
                        CloudEncryption.instance = created;
                        cloudEncryption = created;
                    }
                    InboundSyncDispatcher inboundSyncDispatcher = CloudSyncController.syncHandler;
                    if (inboundSyncDispatcher == null) {
                        ViewDragCallback.throwUninitialized("syncHandler");
                        throw null;
                    }
                    SyncSizePolicy syncSizePolicy = CloudSyncController.syncSizePolicy;
                    if (syncSizePolicy != null) {
                        // Source is the credential for this case. The result pairs the new manager
                        // with its service type.
                        CloudSyncManager createCloudSyncManager = transferRuntime.createCloudSyncManager(packagesPath, syncDatabaseUrl, (CloudSyncCredential) this.source, peerId, cloudEncryption, inboundSyncDispatcher, syncSizePolicy);
                        return new Pair2(createCloudSyncManager, createCloudSyncManager.getServiceType());
                    }
                    // Reached only when syncSizePolicy is null.
                    ViewDragCallback.throwUninitialized("syncSizePolicy");
                    throw null;
                }
                case 24:
                    // The iterator is over the source list itself, so changes to that list affect
                    // it.
                    return ((ArrayList) this.source).iterator();
                case 25:
                    ((CollectionsSettingActivity) this.source).showCollectionDialog(false, null, null, null, null);
                    return Unit.INSTANCE;
                case 26: {
                    ClipPreviewPopup clipPreviewPopup = (ClipPreviewPopup) this.source;
                    // Calls the popup's stored dismiss listener.
                    clipPreviewPopup.dismissListener.invoke();
                    return Unit.INSTANCE;
                }
                case 27: {
                    // A null from the swipe callback throws NullPointerException at getClass
                    // instead of being returned.
                    Boolean enabled = (Boolean) ((PageSwipeLayout) this.source).pageSwipeCallback.get();
                    enabled.getClass();
                    return enabled;
                }
                case 28:
                    // The colour is resolved through the card's own context, so it is styled for
                    // that context's theme.
                    return Integer.valueOf(((CardHolder) this.source).card.getContext().getColor(R.color.navigation_tint));
                default: {
                    // Source must be a SecretInputState here. The second credential argument is
                    // true only when the mode is CLEARED.
                    String secret = ((SecretInputState) this.source).value;
                    return new AuthCredentials(secret, ((SecretInputState) this.source).mode == SecretMode.CLEARED);
                }
            }
        } catch (Throwable thrown) {
            // Catches every throwable and rethrows the same object unchanged, so callers see the
            // original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure, the cast to T does nothing at run time, so checked throwables
        // escape without a throws clause. The RuntimeException return type lets callers write
        // throw rethrowUnchecked(...), although the method always throws and never returns.
        throw (T) thrown;
    }
}
