/*
 * Maps the outcome of a command run to a permission result, combining it with the notification
 * state that is passed in.
 */
package unnamed;

public abstract class PermissionResults {
    public static PermissionResult fromResult(ResultValue commandResult, RootNotificationState rootNotificationState) {
        commandResult.getClass();
        // Cases are checked in order: the default and timeout singletons first, then the exit
        // code. Exit code 3 gives NON_ZERO_EXIT with 3. Exit code 0 with runtimePermissionGranted
        // false gives PERMISSION_NOT_GRANTED with 0. Only exit code 0 with the permission granted
        // yields PermissionGranted.
        if (commandResult.equals(DefaultResult.INSTANCE)) {
            return new SyncCheckResult(StartFailureReason.START_FAILED, null, rootNotificationState, 2);
        }
        if (commandResult.equals(TimeoutResult.INSTANCE)) {
            return new SyncCheckResult(StartFailureReason.TIMEOUT, null, rootNotificationState, 2);
        }
        if (!(commandResult instanceof CodeResult)) {
            Unreachable.fail();
            return null;
        }
        int exitCode = ((CodeResult) commandResult).exitCode;
        if (exitCode != 0) {
            return new SyncCheckResult(StartFailureReason.NON_ZERO_EXIT, Integer.valueOf(exitCode), rootNotificationState);
        }
        if (!rootNotificationState.runtimePermissionGranted) {
            return new SyncCheckResult(StartFailureReason.PERMISSION_NOT_GRANTED, Integer.valueOf(exitCode), rootNotificationState);
        }
        return new PermissionGranted(false, rootNotificationState);
    }
}
