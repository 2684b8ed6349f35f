package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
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
import androidx.cardview.widget.CardView;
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
 * Kinds 4, 9, 10, 11, 12 and 23 of CameraQuirkTask, moved here line for line (kinds 4 and 23: no
 * caller, and they name ClipDeviceOwner.stateHolder and InboundSyncDispatcher.enqueueCloudSync,
 * which exist nowhere). No code constructs kinds 9,
 * 11 and 12, and they name ModelSource, ProviderSource and ProviderHolder.provider, which exist
 * nowhere (Dagger provider plumbing of another version). Kind 10 (the camera2-pipe quirk list) is
 * built only by ServiceHolder, a CameraQuirks copy that nothing constructs, and names
 * StateHolder3's ObservableState, PendingValue, QuirkConfig, ConstantsHost.fallback and others that
 * exist nowhere. Kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class CameraQuirkTaskUncalledKinds {
    public final Object source;

    CameraQuirkTaskUncalledKinds(Object obj) {
        this.source = obj;
    }

    // Kind 9
    Object kind9() {
                    return (ModelPair) ((ModelSource) this.source).provider.get();
    }

    // Kind 11
    Object kind11() {
                    return (ProviderResult) ((ProviderHolder) this.source).provider.get();
    }

    // Kind 12
    Object kind12() {
                    return (ProviderHolder) ((ProviderSource) this.source).provider.get();
    }

    // Kind 10 (built only by ServiceHolder, the camera2-pipe CameraQuirks copy that nothing constructs)
    Object kind10() {
                {
                    ServiceHolder serviceHolder = (ServiceHolder) this.source;
                    StateHolder3 stateHolder3 = StateHolder3.INSTANCE;
                    stateHolder3.getClass();
                    QuirkConfig quirkConfig;
                    try {
                        // Declares the checked exceptions that the settings lookup may report.
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // A settings state still pending ends the call with an exception rather
                        // than waiting for a value. Only a completed state is unwrapped to a
                        // QuirkConfig.
                        Object state = ((AtomicReference) stateHolder3.state.valueRef).get();
                        if (state instanceof PendingValue) {
                            throw null;
                        }
                        quirkConfig = (QuirkConfig) SurfaceResults.unwrap(state).value;
                    } catch (ExecutionException | InterruptedException e) {
                        // The two checked exceptions are not expected from this lookup, so they
                        // are turned into an AssertionError instead of being passed on as ordinary
                        // failures.
                        throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                    }
                    quirkConfig.getClass();
                    ArrayList arrayList = new ArrayList();
                    ConstantsHost constantsHost = serviceHolder.repo;
                    // Without a camera repo no quirk can be evaluated: the list stays empty, an
                    // error is logged and an empty collection is returned.
                    if (constantsHost != null) {
                        ConstantsHost.fallback.getClass();
                        // Each quirk is added only when isEnabled returns true. The second
                        // argument is the condition computed for this device, and the list keeps
                        // the order of these checks.
                        if (quirkConfig.isEnabled(AeFpsRangeLegacyQuirk.class, CameraInfoUtils.isLegacy(constantsHost))) {
                            arrayList.add(new AeFpsRangeLegacyQuirk(constantsHost));
                        }
                        String manufacturer = Build.MANUFACTURER;
                        manufacturer.getClass();
                        boolean afRegionFlip;
                        // Matches when either the manufacturer or the brand is Samsung, and only
                        // below API 33.
                        if ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && Build.VERSION.SDK_INT < 33) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            // LENS_FACING 0 is the front camera and 1 the back camera. A camera
                            // that reports no facing never matches, so every facing-based
                            // condition below is false for it.
                            afRegionFlip = lensFacing != null && lensFacing.intValue() == 0;
                        } else {
                            afRegionFlip = false;
                        }
                        if (quirkConfig.isEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                            arrayList.add(new AfRegionFlipHorizontallyQuirk());
                        }
                        CameraInfoUtils.isLegacy(constantsHost);
                        if (quirkConfig.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                            arrayList.add(new AspectRatioLegacyApi21Quirk());
                        }
                        if (quirkConfig.isEnabled(CamcorderProfileResolutionQuirk.class, CameraInfoUtils.isLegacy(constantsHost))) {
                            ResolutionConfig resolutionConfig = serviceHolder.scope;
                            arrayList.add(new CamcorderProfileResolutionQuirk(resolutionConfig));
                        }
                        List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
                        String model = Build.MODEL;
                        model.getClass();
                        // Locale.ROOT keeps upper-casing independent of the device language, so a
                        // model name compares the same way under every locale. Each list is
                        // compared in the case used here: upper for some lists, lower for others.
                        String upperModel = model.toUpperCase(Locale.ROOT);
                        upperModel.getClass();
                        boolean noResponseWhenFlash;
                        if (noResponseModels.contains(upperModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            noResponseWhenFlash = lensFacing != null && lensFacing.intValue() == 1;
                        } else {
                            noResponseWhenFlash = false;
                        }
                        if (quirkConfig.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenFlash)) {
                            arrayList.add(new CameraNoResponseWhenEnablingFlashQuirk());
                        }
                        if (quirkConfig.isEnabled(CaptureSessionStuckQuirk.class, false)) {
                            arrayList.add(new CaptureSessionStuckQuirk());
                        }
                        if (quirkConfig.isEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                            arrayList.add(new CloseCaptureSessionOnVideoQuirk());
                        }
                        if (quirkConfig.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraInfoUtils.isLegacy(constantsHost))) {
                            arrayList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                        }
                        if (quirkConfig.isEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                            arrayList.add(new FinalizeSessionOnCloseQuirk());
                        }
                        // The first matching model prefix decides.
                        Iterator iterator = FlashTooSlowQuirk.a.iterator();
                        boolean flashTooSlow = false;
                        while (iterator.hasNext()) {
                            String prefix = (String) iterator.next();
                            String modelName = Build.MODEL;
                            modelName.getClass();
                            String upperName = modelName.toUpperCase(Locale.ROOT);
                            upperName.getClass();
                            if (StringReplacer.startsWithOptionalCase(upperName, prefix, false)) {
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                key.getClass();
                                Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                                flashTooSlow = lensFacing != null && lensFacing.intValue() == 1;
                                break;
                            }
                        }
                        if (quirkConfig.isEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                            arrayList.add(new FlashTooSlowQuirk());
                        }
                        List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
                        Locale locale = Locale.ROOT;
                        // This lower-cased model is reused for the auto-flash, flash-not-fire,
                        // underexposure and JPEG downsizing lists, so changing it affects all
                        // four.
                        String lowerModel = model.toLowerCase(locale);
                        lowerModel.getClass();
                        boolean autoFlashFails;
                        if (autoFlashModels.contains(lowerModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            autoFlashFails = lensFacing != null && lensFacing.intValue() == 0;
                        } else {
                            autoFlashFails = false;
                        }
                        if (quirkConfig.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                            arrayList.add(new ImageCaptureFailWithAutoFlashQuirk());
                        }
                        List frontFlashModels = ImageCaptureFlashNotFireQuirk.b;
                        boolean frontFlashNotFire;
                        if (frontFlashModels.contains(lowerModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            frontFlashNotFire = lensFacing != null && lensFacing.intValue() == 0;
                        } else {
                            frontFlashNotFire = false;
                        }
                        List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
                        boolean contains = flashNotFireModels.contains(lowerModel);
                        // Enabled when the model is on the front-camera list and this camera faces
                        // front, or when the model is on the second list whatever the facing.
                        if (quirkConfig.isEnabled(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || contains)) {
                            arrayList.add(new ImageCaptureFlashNotFireQuirk());
                        }
                        List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
                        String upperLocaleModel = model.toUpperCase(locale);
                        upperLocaleModel.getClass();
                        boolean washedOut;
                        if (washedOutModels.contains(upperLocaleModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            washedOut = lensFacing != null && lensFacing.intValue() == 1;
                        } else {
                            washedOut = false;
                        }
                        if (quirkConfig.isEnabled(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                            arrayList.add(new ImageCaptureWashedOutImageQuirk());
                        }
                        List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
                        boolean flashUnderexposure;
                        if (underexposureModels.contains(lowerModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            flashUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                        } else {
                            flashUnderexposure = false;
                        }
                        if (quirkConfig.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                            arrayList.add(new ImageCaptureWithFlashUnderexposureQuirk());
                        }
                        List corruptDevices = JpegHalCorruptImageQuirk.a;
                        String device = Build.DEVICE;
                        device.getClass();
                        String lowerDevice = device.toLowerCase(locale);
                        lowerDevice.getClass();
                        // This check uses the lower-cased device name, not the model name.
                        if (quirkConfig.isEnabled(JpegHalCorruptImageQuirk.class, corruptDevices.contains(lowerDevice))) {
                            arrayList.add(new JpegHalCorruptImageQuirk());
                        }
                        JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                        Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                        boolean jpegDownsizing;
                        if (downsizingModels.contains(lowerModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            jpegDownsizing = lensFacing != null && lensFacing.intValue() == 0;
                        } else {
                            jpegDownsizing = false;
                        }
                        if (quirkConfig.isEnabled(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                            // The shared instance from JpegCaptureDownsizingQuirk.a is added here,
                            // not a new object.
                            arrayList.add(downsizingQuirk);
                        }
                        ConstantsHost.fallback.getClass();
                        if (quirkConfig.isEnabled(PreviewOrientationIncorrectQuirk.class, CameraInfoUtils.isLegacy(constantsHost))) {
                            arrayList.add(new PreviewOrientationIncorrectQuirk());
                        }
                        if (quirkConfig.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                            arrayList.add(new TextureViewIsClosedQuirk());
                        }
                        // The first matching model decides.
                        ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
                        int size = torchModels.size();
                        boolean torchRequired = false;
                        for (int index = 0; index < size; index++) {
                            String torchModel = (String) torchModels.get(index);
                            String modelName = Build.MODEL;
                            modelName.getClass();
                            String upperName = modelName.toUpperCase(Locale.ROOT);
                            upperName.getClass();
                            // Uses an exact match on the upper-cased model, unlike the prefix
                            // matches used for the flash-too-slow and ultra-wide lists.
                            if (upperName.equals(torchModel)) {
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                key.getClass();
                                Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                                torchRequired = lensFacing != null && lensFacing.intValue() == 0;
                                break;
                            }
                        }
                        if (quirkConfig.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                            arrayList.add(new TorchFlashRequiredFor3aUpdateQuirk());
                        }
                        // Each entry needs both a manufacturer or brand match and an exact model
                        // match, ignoring case.
                        boolean yuvShift = ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "MotoG3".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi")) && "Mi A1".equalsIgnoreCase(Build.MODEL));
                        if (quirkConfig.isEnabled(YuvImageOnePixelShiftQuirk.class, yuvShift)) {
                            arrayList.add(new YuvImageOnePixelShiftQuirk());
                        }
                        boolean previewStretch = ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo")) && "A37F".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                        if (quirkConfig.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                            arrayList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                        }
                        // Kept as a variable because the video snapshot check below needs the same
                        // Huawei test.
                        boolean isHuawei = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                        if (quirkConfig.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
                            arrayList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                        }
                        boolean quickSuccessive = false;
                        // Only Samsung devices take the legacy-camera result; other makers keep
                        // false.
                        if (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
                            ConstantsHost.fallback.getClass();
                            quickSuccessive = CameraInfoUtils.isLegacy(constantsHost);
                        }
                        if (quirkConfig.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessive)) {
                            arrayList.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                        }
                        // The checks are joined with ||, so later checks are skipped once one
                        // matches. The Pixel 4 XL entry applies only on API 29 exactly.
                        boolean failedWhenVideoBound = VendorChecks.isFamilyOne()
                                || VendorChecks.isFamilyTwo()
                                || VendorChecks.isFamilyFour()
                                || VendorChecks.isFamilyThree()
                                || ("pixel 4 xl".equalsIgnoreCase(Build.MODEL) && Build.VERSION.SDK_INT == 29)
                                || ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "moto e13".equalsIgnoreCase(Build.MODEL))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE)))
                                || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && StringReplacer.startsWithOptionalCase(Build.MODEL, "SM-A536", false))
                                || VersionChecks.isNewer();
                        if (quirkConfig.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failedWhenVideoBound)) {
                            arrayList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                        }
                        boolean temporalNoise;
                        if ("Pixel 8".equalsIgnoreCase(Build.MODEL)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                            temporalNoise = lensFacing != null && lensFacing.intValue() == 0;
                        } else {
                            temporalNoise = false;
                        }
                        if (quirkConfig.isEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                            arrayList.add(new TemporalNoiseQuirk());
                        }
                        Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                        String lowerSnapshotModel = Build.MODEL.toLowerCase(Locale.ROOT);
                        lowerSnapshotModel.getClass();
                        // Enabled by the model list, by the same version check used for the
                        // video-bound capture quirk, or by the Huawei FIG-LX1 model.
                        boolean failedForSnapshot = snapshotModels.contains(lowerSnapshotModel)
                                || VersionChecks.isNewer()
                                || (isHuawei && "FIG-LX1".equalsIgnoreCase(Build.MODEL));
                        if (quirkConfig.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, failedForSnapshot)) {
                            arrayList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                        }
                        if (quirkConfig.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, TemplateRecordChecks.isSamsungFamilyFive())) {
                            arrayList.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                        }
                        // The first matching model prefix decides.
                        List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                        boolean ultraWide = false;
                        // An empty prefix list leaves ultraWide false without reading the camera
                        // facing.
                        if (!ultraWideModels.isEmpty()) {
                            Iterator modelIterator = ultraWideModels.iterator();
                            while (modelIterator.hasNext()) {
                                String prefix = (String) modelIterator.next();
                                String modelName = Build.MODEL;
                                modelName.getClass();
                                String lowerName = modelName.toLowerCase(Locale.ROOT);
                                lowerName.getClass();
                                if (StringReplacer.startsWithOptionalCase(lowerName, prefix, false)) {
                                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                    key.getClass();
                                    Integer lensFacing = (Integer) ((CameraProperties) constantsHost).getCharacteristic(key);
                                    ultraWide = lensFacing != null && lensFacing.intValue() == 1;
                                    break;
                                }
                            }
                        }
                        if (quirkConfig.isEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWide)) {
                            arrayList.add(new UltraWideFlashCaptureUnderexposureQuirk());
                        }
                        // The collection is built from the list only after every check has run,
                        // and it is logged before it is returned.
                        QuirkCollection quirkCollection = new QuirkCollection(arrayList);
                        LogGate.log("CameraQuirks", "camera2 CameraQuirks = " + QuirkCollection.describe(quirkCollection));
                        return quirkCollection;
                    }
                    if (LogGate.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                    }
                    return new QuirkCollection(arrayList);
                }
    }

    // Kind 4 (no caller; ClipDeviceOwner has no stateHolder)
    Object kind4() {
        switch (4) {
                case 4:
                    return new StateMachineStep(((ClipDeviceOwner) this.source).stateHolder.flow, (byte) 9);
            default:
                return null;
        }
    }

    // Kind 23 (no caller; InboundSyncDispatcher has no enqueueCloudSync)
    Object kind23() {
        switch (23) {
                case 23: {
                    InboundSyncDispatcher inboundSyncDispatcher = CloudSyncController.syncHandler;
                    if (inboundSyncDispatcher != null) {
                        // Queues a cloud sync for the manager given as source, passing true.
                        inboundSyncDispatcher.enqueueCloudSync((CloudSyncManager) this.source, true);
                        return Unit.INSTANCE;
                    }
                    ViewDragCallback.throwUninitialized("syncHandler");
                    throw null;
                }
            default:
                return null;
        }
    }
}
