package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewType;
import app.welrizo.v1.bean.SettingType;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Set;

public abstract class ClipSettingsHelperKt {
    public static final ResolverCapabilities computePermissionState(CaptureBackend monitoringMethod, Context context) {
        final int sdkInt = Build.VERSION.SDK_INT;

        monitoringMethod.getClass();
        context.getClass();
        Set capabilities = PreferencesSerializer.resolveCapabilities(monitoringMethod, sdkInt).permissions;
        boolean shizukuReady = true;
        boolean hasReadLogs = capabilities.contains(PermissionType.ReadLogs) ? androidx.core.content.ContextCompat.checkSelfPermission(context,
                "android.permission.READ_LOGS") == PackageManager.PERMISSION_GRANTED : true;
        boolean canDrawOverlay = !capabilities.contains(PermissionType.Overlay) || Settings.canDrawOverlays(context);
        boolean isEnabled = !capabilities.contains(PermissionType.Accessibility) || BackgroundAccessChecker.isEnabled(context);
        if (capabilities.contains(PermissionType.ShizukuUserService)) {
            boolean permitted = ShizukuPermissionChecker.hasShizukuPermission();
            shizukuReady = permitted;
            if (shizukuReady) {
                int ordinal = monitoringMethod.ordinal();
                CameraUtils lock = CameraUtils.DEFAULT_INSTANCE;
                boolean connected;
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        String packageName = context.getPackageName();
                        packageName.getClass();
                        connected = ClipSync.codec.obtainClipboardClient(packageName).stateStore.getValue() instanceof ActiveState;
                    } else {
                        String packageName = context.getPackageName();
                        packageName.getClass();
                        connected = lock.getClipboardClient(packageName).fullStatus.getValue() instanceof SubscriptionReady;
                    }
                } else {
                    String packageName = context.getPackageName();
                    packageName.getClass();
                    DirectTextStatus state = lock.getClipboardClient(packageName).directStatus.getValue();
                    connected = state instanceof DirectReady || state instanceof DirectUpdated;
                }

                shizukuReady = connected;
            }
        }
        // The service state is not part of the permission check and keeps its default (false).
        return new ResolverCapabilities(false, hasReadLogs, canDrawOverlay, isEnabled, shizukuReady);
    }

    public static final void updateAuthorizedSetting(final SettingsAdapter adapter, final Context context,
                                                     final SettingType targetType, final Action isAuthorized) {
        Object item2;
        adapter.getClass();
        targetType.getClass();
        Iterator sequence = adapter.getItems().iterator();
        do {
            if (!sequence.hasNext()) {
                item2 = null;
                break;
            }
            item2 = sequence.next();
        } while (!ViewDragCallback.areEqual(((SettingItem) item2).type, targetType));
        SettingItem existingItem = (SettingItem) item2;

        if (existingItem != null) {
            boolean foundTarget = (Boolean) isAuthorized.get();
            int resolvedString = foundTarget ? R.string.authorized : R.string.authorize;
            String label = context.getString(resolvedString);
            label.getClass();
            existingItem.subtitle = label;
            existingItem.checked = foundTarget;
            existingItem.status = foundTarget ? SettingStatus.SUCCESS : SettingStatus.ERROR;
            int adapterPos = adapter.positionOf(existingItem);
            adapter.notifyItemChanged(adapterPos);
        }
    }

    public static final int getMethodLabelRes(
            final AuthMode monitoringMethod) {

        monitoringMethod.getClass();
        switch (monitoringMethod.ordinal()) {
            case 0:
                return R.string.background_monitoring_method_shizuku_or_adb;
            case 1:
                return R.string.shizuku;
            case 2:
                return R.string.root;
            case 3:
                return R.string.accessibility;
        }
        int resId = 0;
        switch (monitoringMethod.ordinal()) {
            case 5:
                resId = R.string.read_logs_grant_on_device_wireless;
                break;
            case 6:
                resId = R.string.read_logs_grant_pc_wireless;
                break;
            case 7:
                resId = R.string.read_logs_grant_pc_usb;
                break;
            case 8:
                resId = R.string.authorize_via_shizuku_direct;
                break;
            case 9:
                resId = R.string.authorize_via_shizuku_direct_extended;
                break;
            case 4:
                resId = R.string.authorize_via_shizuku_enhanced;
                break;
            default:
                Unreachable.fail();
        }
        return resId;
    }

    public static final String getCallingPackageName(final BindingHost hostActivity) {

        String callingPackage = hostActivity.getCallingPackage();
        if (callingPackage != null) {
            return callingPackage;
        }
        ComponentName callingActivity = hostActivity.getCallingActivity();
        if (callingActivity != null) {
            return callingActivity.getPackageName();
        }
        Uri referrer = hostActivity.getReferrer();
        if (referrer != null) {
            if (ViewDragCallback.areEqual(referrer.getScheme(), "android-app")) {
                return referrer.getAuthority();
            }
            return referrer.toString();
        }
        try {
            Field referrerField = Class.forName("android.app.Activity").getDeclaredField("mReferrer");
            referrerField.setAccessible(true);
            Object value = referrerField.get(hostActivity);
            if (value instanceof String) {
                callingPackage = (String) value;
            } else {
                callingPackage = null;
            }
            if (callingPackage != null) {
                referrer = Uri.parse("android-app://" + callingPackage);
                if (ViewDragCallback.areEqual(referrer.getScheme(), "android-app")) {
                    return referrer.getAuthority();
                }
                return referrer.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final String getCommonSettingUrl(final SettingType.Common
                                                           common, final Context appContext) {
        common.getClass();
        if (common.equals(SettingType.Common.Feedback.INSTANCE)) {
            return "https://forum.clipapp.example";
        }
        if (common.equals(SettingType.Common.ContactUs.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "/contact", false);
        }
        if (common.equals(SettingType.Common.Help.INSTANCE)) {
            return "https://docs.clipapp.example";
        }
        if (common.equals(SettingType.Common.AboutUs.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "", false);
        }
        if (common.equals(SettingType.Common.PrivacyPolicy.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "/privacy-policy",
                    true);
        }
        if (common.equals(SettingType.Common.TermsOfService.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "/terms", true);
        }
        if (common.equals(SettingType.Common.EndUserLicenseAgreement.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "/terms", true);
        }
        if (common.equals(SettingType.Common.CopyRight.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "", false);
        }
        if (common.equals(SettingType.Common.Version.INSTANCE)) {
            return SurfaceResults.buildUrl(appContext, "/changelog",
                    false);
        }
        return "";
    }

    /**
     * Returns whether the filtered capabilities of the given backend are all granted.
     */
    public static final boolean hasAllPermissions(CaptureBackend backend,
                                                  Context context) {
        backend.getClass();
        ResolverCapabilities capabilities = computePermissionState(backend, context);

        MissingPermissions effective = PreferencesSerializer.filterCapabilities(backend,
                capabilities);

        return effective.missing.isEmpty();
    }

    public static final void showResultIndicator(View view, Object result) {
        if (ResultStatus.isFailure(result)) {
            ViewUtils.bindAction(view, OperationStatus.ERROR);
        } else {
            ViewUtils.bindAction(view, OperationStatus.SUCCESS);
        }
    }

    public static void updateSettingState(SettingsAdapter sa, final SettingType
            type, final Action enabled) {

        sa.getClass();
        type.getClass();
        Object match = null;

        for (Object nextItem : sa.getItems()) {
            match = null;
            SettingType settingType = ((SettingItem) nextItem).type;

            if (ViewDragCallback.areEqual(settingType, type)) {
                match = nextItem;
                break;
            }

        }

        SettingItem found = (SettingItem) match;
        if (found != null) {
            boolean isEnabled = ((Boolean) enabled.get()).booleanValue();
            found.status = isEnabled ? SettingStatus.SUCCESS : SettingStatus.ERROR;
            SettingStatus success = SettingStatus.SUCCESS;
            found.highlighted = found.status != success;
            int position = sa.positionOf(found);
            sa.notifyItemChanged(position);
        }

    }

    /** Sets the switch of the row of [type] to what [checked] gives, and redraws that row. */
    public static final void updateSetting(SettingsAdapter adapter, Context context, SettingType type, Action checked) {
        for (Object next : adapter.getItems()) {
            SettingItem item = (SettingItem) next;
            if (ViewDragCallback.areEqual(item.type, type)) {
                item.checked = ((Boolean) checked.get()).booleanValue();
                adapter.notifyItemChanged(adapter.positionOf(item));
                return;
            }
        }
    }

    public static final String getPreviewLabel(Context context, ClipPreviewItem preview) {
        return ClipPreviewLabels.getPreviewLabel(context, preview);
    }

    public static final ClipPreviewType getPreviewType( ClipPreviewItem preview) {
        preview.getClass();

        if (preview instanceof ClipPreviewItem.PlainText) {
            return ClipPreviewType.PlainText;
        } else if (preview instanceof ClipPreviewItem.RichText) {
            return ClipPreviewType.RichText;
        } else if (preview instanceof ClipPreviewItem.Image) {
            return ClipPreviewType.Image;
        } else if (preview instanceof ClipPreviewItem.Video) {
            return ClipPreviewType.Video;
        } else if (preview instanceof ClipPreviewItem.Files) {
            return ClipPreviewType.Files;
        } else if (preview instanceof ClipPreviewItem.Color) {
            return ClipPreviewType.Color;
        } else if (preview instanceof ClipPreviewItem.Url) {
            return ClipPreviewType.Url;
        } else if (preview instanceof ClipPreviewItem.Code) {
            return ClipPreviewType.Code;
        }
        Unreachable.fail();

        return null;
    }

}
