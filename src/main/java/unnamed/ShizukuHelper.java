/*
 * Wraps the Shizuku API in static calls that check whether Shizuku is installed, alive and
 * permitted, bind a grant service per GrantablePermission, and turn a grant command's exit code
 * into a CommandResult. isShizukuRunning pings the binder and keeps cachedBinderAlive in step, and
 * bind or permission failures with IllegalStateException clear that cache. bindGrantService only
 * binds when the mode has neither a service nor a pending bind. evaluateCommandResult drops the
 * service and clears the pending flag when its call throws, so the next bindGrantService binds
 * afresh. grantPermission runs the grant off the main thread and refreshes the screen through
 * permissionCallback.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.welrizo.v1.IReadLogsGrantService;
import app.welrizo.v1.IWriteSecureSettingsGrantService;
import app.welrizo.v1.ReadLogsGrantService;
import app.welrizo.v1.WriteSecureSettingsGrantService;

import kotlin.NoWhenBranchMatchedException;

import rikka.shizuku.Shizuku;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static Shizuku access state: cached binder liveness, plus one grant service per GrantablePermission, each
 * with a pending flag that guards its bind.
 */
public abstract class ShizukuHelper {
    /**
     * Holds the last ping result; isShizukuRunning rewrites it on each call, but callers get the
     * fresh ping, not this value.
     */
    public static boolean cachedBinderAlive;
    public static boolean readLogsBindPending;
    public static IReadLogsGrantService readLogsService;
    public static TaggedDelegate lastState;
    public static boolean writeSecureBindPending;
    public static IWriteSecureSettingsGrantService writeSecureSettingsService;

    public static final Application context;
    public static final Shizuku.OnRequestPermissionResultListener requestPermissionResultListener;
    public static final Shizuku.UserServiceArgs readLogsArgs;
    public static final ShizukuServiceConnection2 readLogsConnection;
    public static final Shizuku.OnBinderReceivedListener binderReceivedListener;
    public static final Shizuku.OnBinderDeadListener binderDeadListener;

    /** Set by the Shizuku authorization screen to refresh its rows when Shizuku reports a change. */
    public static kotlin.jvm.functions.Function0 permissionCallback;

    /**
     * Built in its field initializer with the same settings as readLogsArgs, which the static
     * block builds.
     */
    public static final Shizuku.UserServiceArgs writeSecureArgs = buildUserServiceArgs(WriteSecureSettingsGrantService.class.getName(), "write_secure_settings_grant_service");

    public static final ShizukuServiceConnection writeSecureConnection = new ShizukuServiceConnection();

    /**
     * Mode ordinal 0 binds the read-logs service and ordinal 1 the write-secure-settings one. The
     * pending flag is set before bindUserService, so a second call during the bind returns early.
     * Any other ordinal throws NoWhenBranchMatchedException, which the generic catch handles. On
     * failure the flag is cleared so that a later call can retry, and an IllegalStateException
     * also marks the binder as dead.
     */
    public static void bindGrantService(GrantablePermission mode) {
        Logger4.logVerbose("Binding fixed permission grant service: capability=" + mode, "ShizukuHelper");
        if (isShizukuRunning()) {
            try {
                int i = mode.ordinal();
                if (i != 0) {
                    if (i == 1) {
                        if (writeSecureSettingsService != null || writeSecureBindPending) {
                            return;
                        }
                        writeSecureBindPending = true;
                        Shizuku.bindUserService(writeSecureArgs, writeSecureConnection);
                        return;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                if (readLogsService != null || readLogsBindPending) {
                    return;
                }
                readLogsBindPending = true;
                Shizuku.bindUserService(readLogsArgs, readLogsConnection);
                return;
            } catch (IllegalStateException e) {
                resetBindingFlag(mode);
                Logger4.logException("Failed to bind fixed permission grant service: " + e.getClass().getSimpleName(), "ShizukuHelper", null);
                cachedBinderAlive = false;
                return;
            } catch (Exception e2) {
                resetBindingFlag(mode);
                Logger4.logException("Unexpected error binding fixed permission grant service: " + e2.getClass().getSimpleName(), "ShizukuHelper", null);
                return;
            }
        }
        Logger4.logInfo("Shizuku service not running, can't bind fixed permission grant service", "ShizukuHelper");
    }

    /**
     * Runs the grant command for mode through its bound grant service on the io scope (an unbound
     * service gives a SERVICE_UNAVAILABLE result), then refreshes the auth screen on the main
     * thread.
     */
    public static void grantPermission(GrantablePermission mode) {
        kotlinx.coroutines.Job job = CoroutineLauncher.launch(DispatcherScopes.ioScope, null, null, new SuspendTaskRunner(mode, null, (byte) 27), 3);
        // The completion handler runs for success, failure or cancellation alike and may run off
        // the main thread, so the refresh is posted to the main looper.
        job.invokeOnCompletion(cause -> {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                // permissionCallback is read when the post runs, so a screen that cleared it in
                // the meantime is not refreshed.
                kotlin.jvm.functions.Function0 refresh = permissionCallback;
                if (refresh != null) {
                    refresh.invoke();
                }
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Returns true when permission is granted. Every other path, including pre-v11 servers and
     * exceptions, returns false.
     */
    public static boolean checkShizukuPermission() {
        Logger4.logVerbose("Checking Shizuku permission", "ShizukuHelper");
        if (!isShizukuRunning()) {
            Logger4.logInfo("Shizuku service not running, can't check permission", "ShizukuHelper");
            return false;
        }
        try {
            // Pre-v11 servers are rejected before the ping and permission checks.
            if (Shizuku.isPreV11()) {
                Logger4.logInfo("Shizuku version too old (<v11), unsupported", "ShizukuHelper");
                return false;
            }
            if (!Shizuku.pingBinder()) {
                Logger4.logInfo("Shizuku binder ping failed, service not available", "ShizukuHelper");
                return false;
            }
            // Only code 0 counts as granted; any other code falls through to the rationale check.
            int iCheckSelfPermission = Shizuku.checkSelfPermission();
            boolean z = iCheckSelfPermission == 0;
            Logger4.logVerbose("Shizuku permission status: " + z + " (code=" + iCheckSelfPermission + ")", "ShizukuHelper");
            if (z) {
                Logger4.logDebug("Shizuku permission granted", "ShizukuHelper");
                return true;
            }
            // The rationale check only changes the log message; both outcomes return false.
            if (Shizuku.shouldShowRequestPermissionRationale()) {
                Logger4.logInfo("User selected 'Deny and don't ask again'", "ShizukuHelper");
                return false;
            }
            Logger4.logInfo("No Shizuku permission", "ShizukuHelper");
            return false;
        } catch (IllegalStateException e) {
            ErrorLogger.report("Shizuku binder not ready: ", e.getMessage(), "ShizukuHelper", null);
            cachedBinderAlive = false;
            return false;
        } catch (SecurityException e2) {
            FormatUtils.warn("Shizuku security exception (pre-v11 without permission): ", e2.getMessage(), "ShizukuHelper");
            return false;
        } catch (Exception e3) {
            LogHelper.error("Unexpected Shizuku error: ", e3.getMessage(), "ShizukuHelper", null, e3);
            return false;
        }
    }

    public static boolean isShizukuInstalled(Context context2) {
        try {
            // Looks up the Shizuku package; a missing package, or any other failure of the lookup,
            // counts as not installed.
            context2.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger4.logVerbose("Shizuku not installed", "ShizukuHelper");
            return false;
        } catch (Exception e) {
            ErrorLogger.report("Error checking Shizuku installation: ", e.getMessage(), "ShizukuHelper", null);
            return false;
        }
    }

    public static boolean isShizukuRunning() {
        boolean zPingBinder;
        try {
            // A ping that throws counts as not running.
            zPingBinder = Shizuku.pingBinder();
        } catch (Exception e) {
            Logger4.logInfo("Failed to query Shizuku binder: " + e.getClass().getSimpleName(), "ShizukuHelper");
            zPingBinder = false;
        }
        // The cache is only rewritten, and logged, when it disagrees with the ping.
        if (cachedBinderAlive != zPingBinder) {
            Logger4.logDebug("Shizuku service cache reconciled: cached=" + cachedBinderAlive + " binderAlive=" + zPingBinder, "ShizukuHelper");
            cachedBinderAlive = zPingBinder;
        }
        Logger4.logVerbose("Current Shizuku service state: " + zPingBinder, "ShizukuHelper");
        return zPingBinder;
    }

    /**
     * Clears the pending flag for ordinal 0 or 1; any other ordinal goes to Assertions.fail.
     */
    public static void resetBindingFlag(GrantablePermission mode) {
        int i = mode.ordinal();
        if (i == 0) {
            readLogsBindPending = false;
        } else if (i == 1) {
            writeSecureBindPending = false;
        } else {
            Assertions.fail();
        }
    }

    /**
     * Skips the task and returns success flagged true when the permission is already held; a null
     * check result falls through to the task. Otherwise task supplies the grant command's exit
     * code, and a null code yields SERVICE_UNAVAILABLE.
     */
    public static CommandResult evaluateCommandResult(GrantablePermission mode, String permission, kotlin.jvm.functions.Function0 task) {
        if (Intrinsics.areEqual(checkSelfPermission(permission), Boolean.TRUE)) {
            return new CommandSuccess(mode, true);
        }
        Integer exitCode;
        try {
            exitCode = (Integer) task.invoke();
        } catch (Exception e) {
            // The failure is BINDER_ERROR and carries the exception's simple name, and it is
            // logged through CommandResultFormatter's text.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Assertions.fail();
                    return null;
                }
                writeSecureSettingsService = null;
            } else {
                readLogsService = null;
            }
            resetBindingFlag(mode);
            String simpleName = e.getClass().getSimpleName();
            CommandFailure failure = new CommandFailure(mode, FailureReason.BINDER_ERROR, null, simpleName, 4);
            Logger4.logException(CommandResultFormatter.describe(failure), "ShizukuHelper", null);
            return failure;
        }
        if (exitCode == null) {
            CommandFailure failure = new CommandFailure(mode, FailureReason.SERVICE_UNAVAILABLE, null, null, 12);
            Logger4.logInfo(CommandResultFormatter.describe(failure), "ShizukuHelper");
            return failure;
        }
        int intValue = exitCode;
        // The permission is read again after the command, because exit code 0 alone does not count
        // as success.
        Boolean granted = checkSelfPermission(permission);
        CommandResult result;
        // Negative codes report failures of the grant service itself
        if (intValue == -1001) {
            result = new CommandFailure(mode, FailureReason.EXECUTION_TIMEOUT, null, null, 12);
        } else if (intValue == -1002) {
            result = new CommandFailure(mode, FailureReason.EXECUTION_INTERRUPTED, null, null, 12);
        } else if (intValue == -1003) {
            result = new CommandFailure(mode, FailureReason.EXECUTION_START_FAILED, null, null, 12);
        } else if (intValue != 0) {
            result = new CommandFailure(mode, FailureReason.NON_ZERO_EXIT, exitCode, null, 8);
        } else if (granted == null) {
            result = new CommandFailure(mode, FailureReason.PERMISSION_CHECK_FAILED, null, null, 12);
        } else if (!granted) {
            result = new CommandFailure(mode, FailureReason.PERMISSION_NOT_GRANTED, null, null, 12);
        } else {
            result = new CommandSuccess(mode, false);
        }
        String message = CommandResultFormatter.describe(result);
        // Successes log at debug level, and failures go through logException.
        if (result instanceof CommandSuccess) {
            Logger4.logDebug(message, "ShizukuHelper");
            return result;
        }
        Logger4.logException(message, "ShizukuHelper", null);
        return result;
    }

    /**
     * Builds non-daemon, non-debuggable service args for className in this app's package, with the
     * given process name suffix and a fixed version.
     */
    public static Shizuku.UserServiceArgs buildUserServiceArgs(String className, String processNameSuffix) {
        Shizuku.UserServiceArgs userServiceArgsVersion = new Shizuku.UserServiceArgs(new ComponentName("app.welrizo.v1", className)).daemon(false).processNameSuffix(processNameSuffix).debuggable(false).version(49323);
        return userServiceArgsVersion;
    }

    /**
     * Gives a three-way result: TRUE when granted, FALSE when denied, and null, after logging,
     * when the check throws.
     */
    public static Boolean checkSelfPermission(String permission) {
        try {
            return Boolean.valueOf(context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            Logger4.logException("Permission verification failed for " + permission + ": " + e.getClass().getSimpleName(), "ShizukuHelper", null);
            return null;
        }
    }

    static {
        // Uses the Application from TypefaceFileUtil as the context for permission checks; the
        // binder-received and binder-dead listeners are two separate ShizukuBinderListener
        // instances.
        Application application = TypefaceFileUtil.getApplication();
        context = application;
        readLogsArgs = buildUserServiceArgs(ReadLogsGrantService.class.getName(), "read_logs_grant_service");
        readLogsConnection = new ShizukuServiceConnection2();
        binderReceivedListener = new ShizukuBinderListener();
        binderDeadListener = new ShizukuBinderListener();
        requestPermissionResultListener = new ShizukuPermissionListener2();
    }
}
