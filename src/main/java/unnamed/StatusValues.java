/*
 * Fixed sets of the string names that each status category can take, from connection and readiness
 * states to restart and recovery actions, each built by ArrayUtils.setOfValues from a literal
 * array. The sets are independent, so one name can belong to several: "UNKNOWN" is in the support,
 * presence, load and requirement sets. "NONE" and "RESTART_DEVICE" are in both the restart and the
 * recovery sets.
 */
package unnamed;

import java.util.Set;

public abstract class StatusValues {

    public static final Set CONNECTION_STATES = ArrayUtils.setOfValues(new String[]{"CONNECTED", "DISCONNECTED"});
    public static final Set SUPPORT_STATES = ArrayUtils.setOfValues(new String[]{"SUPPORTED", "UNSUPPORTED", "UNKNOWN"});
    public static final Set PRESENCE_STATES = ArrayUtils.setOfValues(new String[]{"ACTIVE", "MISSING", "UNKNOWN"});

    public static final Set READINESS_STATES = ArrayUtils.setOfValues(
            new String[]{"READY", "PLATFORM_UNSUPPORTED", "WELRIZO_MISSING", "WELRIZO_IDENTITY_ERROR",
                    "FRAMEWORK_DISCONNECTED", "FRAMEWORK_TOO_OLD", "SYSTEM_CAPABILITY_MISSING", "SYSTEM_SCOPE_MISSING"});

    public static final Set LOAD_STATES = ArrayUtils.setOfValues(
            new String[]{"CURRENT", "NOT_LOADED", "STALE", "RELOADING", "FAILED", "RUNTIME_UNOBSERVED", "UNKNOWN"});

    /**
     * This one set holds both the SERVICE_ names and the RUNTIME_EVIDENCE_ names.
     */
    public static final Set SERVICE_STATES = ArrayUtils.setOfValues(
            new String[]{"SERVICE_NOT_RUNNING", "SERVICE_UP_TO_DATE", "SERVICE_STALE", "SERVICE_RELOADING", "SERVICE_FAILED", "SERVICE_QUERY_FAILED", "SERVICE_UNAVAILABLE", "RUNTIME_EVIDENCE_NOT_OBSERVED", "RUNTIME_EVIDENCE_CURRENT", "RUNTIME_EVIDENCE_STALE"});
    public static final Set REQUIREMENT_LEVELS = ArrayUtils.setOfValues(new String[]{"UNKNOWN", "RECOMMENDED", "REQUIRED", "NOT_REQUIRED"});
    public static final Set RESTART_ACTIONS = ArrayUtils.setOfValues(new String[]{"NONE", "HOT_RELOAD", "RESTART_ANDROID_FRAMEWORK", "RESTART_DEVICE", "MANUAL_INTERVENTION"});
    public static final Set RECOVERY_ACTIONS = ArrayUtils.setOfValues(new String[]{"GET_WELRIZO", "VIEW_SETUP", "RETRY_HOT_RELOAD", "REFRESH", "OPEN_WELRIZO", "RESTART_DEVICE", "NONE"});

    public static final Set SYSTEM_PATH_STATES = ArrayUtils.setOfValues(
            new String[]{"NOT_READY", "READY_FOR_WELRIZO_TEST", "SYSTEM_PATH_ALLOWED_WITH_EXEMPTION", "SYSTEM_PATH_ALLOWED", "SYSTEM_PATH_DENIED", "SYSTEM_PATH_OBSERVED"});
}
