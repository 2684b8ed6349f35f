/*
 * Maps banner data to display resources. An ErrorType picks background, text and retry colour
 * resource ids, and a PromptType picks its BannerScope and a full ErrorBannerItem built from a
 * severity, the prompt itself, message string, icon, action label and flag. Every switch lists
 * each constant of its enum explicitly, so a constant added to ErrorType or PromptType without a
 * matching case falls to the default branch, which calls Unreachable.throwNoBranchMatched.
 * Switching on a null enum value throws NullPointerException before any case is tried.
 */
package app.welrizo.v1.bean;

import app.welrizo.v1.R;

import unnamed.Unreachable;

public final class ErrorBannerItemKt {
    /**
     * Each severity has its own background colour resource; for example, WARNING maps to
     * background_prompt_warring.
     */
    public static final int getItemBackgroundColor(ErrorType $this$itemBackgroundColor) {
        switch ($this$itemBackgroundColor) {
            case INFO_BLUE:
                return R.color.background_prompt_info_blue;
            case INFO_GREEN:
                return R.color.background_prompt_info_green;
            case WARNING:
                return R.color.background_prompt_warring;
            case ERROR:
                return R.color.background_prompt_error;
            default:
                // 0 is never a valid Android resource id, so this value cannot stand for a real
                // colour.
                Unreachable.throwNoBranchMatched();
                return 0;
        }
    }

    /**
     * Every severity returns the same white resource; only the background colour differs between
     * banner types.
     */
    public static final int getItemTextColor(ErrorType $this$itemTextColor) {
        switch ($this$itemTextColor) {
            case INFO_BLUE:
                return R.color.white;
            case INFO_GREEN:
                return R.color.white;
            case WARNING:
                return R.color.white;
            case ERROR:
                return R.color.white;
            default:
                Unreachable.throwNoBranchMatched();
                return 0;
        }
    }

    /**
     * The retry action text uses white for each severity, the same as getItemTextColor.
     */
    public static final int getItemRetryColor(ErrorType $this$itemRetryColor) {
        switch ($this$itemRetryColor) {
            case INFO_BLUE:
                return R.color.white;
            case INFO_GREEN:
                return R.color.white;
            case WARNING:
                return R.color.white;
            case ERROR:
                return R.color.white;
            default:
                Unreachable.throwNoBranchMatched();
                return 0;
        }
    }

    /**
     * Every prompt except PRO_EXPIRED is limited to HEALTH_ONLY; PRO_EXPIRED alone is GLOBAL.
     */
    public static final BannerScope getScope(PromptType $this$scope) {
        switch ($this$scope) {
            case NEARBY_SYNC_SERVICE_STOPPED:
            case LOCAL_NETWORK_PERMISSION_REQUIRED:
            case CLOUD_SLICE_LOGIN_FAILED:
            case BACKGROUND_MONITOR_DISABLED:
            case BACKGROUND_MONITOR_FAILED:
            case QUICK_INPUT_NOT_AUTH:
            case QUICK_INPUT_OVERLAY_NOT_AUTH:
            case FOREGROUND_SERVICE_STOPPED:
            case CLIPBOARD_ENHANCED_UNAVAILABLE:
            case BATTERY_OPTIMIZATION_ENABLED:
            case CLIPBOARD_MONITOR_STREAM_FAILED:
            case NOTIFICATION_PERMISSION_MISSING:
                return BannerScope.HEALTH_ONLY;
            case PRO_EXPIRED:
                return BannerScope.GLOBAL;
            default:
                Unreachable.throwNoBranchMatched();
                return null;
        }
    }

    /**
     * Banners with an action pass its text and true; the others pass the default retry text and
     * false.
     */
    public static final app.welrizo.v1.bean.ErrorBannerItem getBannerItem(PromptType $this$bannerItem) {
        // Severity per prompt is set here, not derived: service stops, cloud login failure,
        // monitor stream failure and PRO_EXPIRED are ERROR; permission, monitoring, battery and
        // clipboard problems are WARNING; the two quick input cases are INFO_BLUE. Seven prompts
        // pass true, with restart, authorize or go_settings labels.
        switch ($this$bannerItem) {
            case NEARBY_SYNC_SERVICE_STOPPED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.ERROR, $this$bannerItem, R.string.nearby_sync_service_abnormal_message, R.drawable.icon_data_type_sync_nearby, R.string.restart, true);
            case LOCAL_NETWORK_PERMISSION_REQUIRED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.WARNING, $this$bannerItem, R.string.nearby_sync_local_network_permission_message, R.drawable.icon_data_type_sync_nearby, R.string.authorize, true);
            case CLOUD_SLICE_LOGIN_FAILED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.ERROR, $this$bannerItem, R.string.cloud_sync_relogin, R.drawable.icon_data_type_sync_cloud, R.string.restart, true);
            case BACKGROUND_MONITOR_DISABLED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.WARNING, $this$bannerItem, R.string.background_monitoring_disabled_message, R.drawable.icon_background_monitoring, R.string.retry, false);
            case BACKGROUND_MONITOR_FAILED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.WARNING, $this$bannerItem, R.string.background_monitoring_unauthorized_message, R.drawable.icon_background_monitoring, R.string.retry, false);
            case QUICK_INPUT_NOT_AUTH:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.INFO_BLUE, $this$bannerItem, R.string.quick_input_unauthorized_message, R.drawable.icon_authorize_via_accessibility, R.string.retry, false);
            case QUICK_INPUT_OVERLAY_NOT_AUTH:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.INFO_BLUE, $this$bannerItem, R.string.quick_input_overlay_permission_message, R.drawable.icon_permission_overlay, R.string.retry, false);
            case PRO_EXPIRED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.ERROR, $this$bannerItem, R.string.pro_entry_status_expired, R.drawable.icon_setting_pro_sparkles_active, R.string.retry, false);
            case FOREGROUND_SERVICE_STOPPED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.ERROR, $this$bannerItem, R.string.foreground_service_stopped_message, R.drawable.icon_background_monitoring, R.string.restart, true);
            case CLIPBOARD_ENHANCED_UNAVAILABLE:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.WARNING, $this$bannerItem, R.string.clipboard_enhanced_unavailable_message, R.drawable.icon_background_monitoring, R.string.retry, false);
            case BATTERY_OPTIMIZATION_ENABLED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.WARNING, $this$bannerItem, R.string.battery_optimization_enabled_message, R.drawable.icon_background_monitoring, R.string.go_settings, true);
            case CLIPBOARD_MONITOR_STREAM_FAILED:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.ERROR, $this$bannerItem, R.string.clipboard_monitor_stream_failed_message, R.drawable.icon_background_monitoring, R.string.restart, true);
            case NOTIFICATION_PERMISSION_MISSING:
                return new app.welrizo.v1.bean.ErrorBannerItem(app.welrizo.v1.bean.ErrorType.WARNING, $this$bannerItem, R.string.notification_permission_missing_message, R.drawable.icon_toast_notification, R.string.go_settings, true);
            default:
                Unreachable.throwNoBranchMatched();
                return null;
        }
    }
}
