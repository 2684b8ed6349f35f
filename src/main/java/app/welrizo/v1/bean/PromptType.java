/*
 * Lists conditions that raise a banner; ErrorBannerItemKt assigns each a scope and builds its
 * banner item, so a new constant needs a case in both switches to avoid their default branch.
 */
package app.welrizo.v1.bean;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

import unnamed.EnumWrapperFactory;

public enum PromptType  implements Serializable {
    CLOUD_SLICE_LOGIN_FAILED,
    NEARBY_SYNC_SERVICE_STOPPED,
    LOCAL_NETWORK_PERMISSION_REQUIRED,
    BACKGROUND_MONITOR_DISABLED,
    BACKGROUND_MONITOR_FAILED,
    QUICK_INPUT_NOT_AUTH,
    QUICK_INPUT_OVERLAY_NOT_AUTH,
    PRO_EXPIRED,
    FOREGROUND_SERVICE_STOPPED,
    CLIPBOARD_ENHANCED_UNAVAILABLE,
    BATTERY_OPTIMIZATION_ENABLED,
    CLIPBOARD_MONITOR_STREAM_FAILED,
    NOTIFICATION_PERMISSION_MISSING;

    private static final EnumEntries $ENTRIES = EnumWrapperFactory.wrapEnums(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
