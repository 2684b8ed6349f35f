/*
 * Runs an external command, waits up to 10 seconds, and turns the outcome into one int. The result
 * is the child's exit code, or -1003 if it could not start, -1001 on timeout, or -1002 if the
 * waiting thread was interrupted. Output is handed to a separate daemon thread, and failures and
 * non-zero exits are logged.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class FixedPermissionGrantExecutor {
    private static final String TAG = "FixedPermissionGrantService";
    private static final long CHILD_PROCESS_TERMINATION_GRACE_MS = 500;
    private static final long OUTPUT_DRAIN_TIMEOUT_MS = 500;

    public static int execute(List<String> command) {
        Process process;
        try {
            // With stderr merged into stdout, the single reader thread started below receives both
            // streams through one pipe.
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (Exception e) {
            LogUtil.logException(ExecutionMessages.format(ExecutionFailure.EXECUTION_START_FAILED, null, e, 2), TAG, null);
            return -1003;
        }

        Thread outputThread = new Thread(new PageTaskRunnable(process, (byte) 22), "fixed-permission-grant-output");
        // As a daemon, a reader that never finishes cannot keep the JVM alive. Each join below is
        // bounded, so it cannot block this call for long.
        outputThread.setDaemon(true);
        outputThread.start();

        try {
            // On timeout the child is first asked to stop. If it is still alive after the 500 ms
            // grace period, it is killed forcibly.
            if (!process.waitFor(10L, TimeUnit.SECONDS)) {
                process.destroy();
                if (!process.waitFor(CHILD_PROCESS_TERMINATION_GRACE_MS, TimeUnit.MILLISECONDS) && process.isAlive()) {
                    process.destroyForcibly();
                }
                outputThread.join(OUTPUT_DRAIN_TIMEOUT_MS);
                LogUtil.logInfo(ExecutionMessages.format(ExecutionFailure.EXECUTION_TIMEOUT, null, null, 6), "FixedPermissionGrantService");
                return -1001;
            }
            outputThread.join(OUTPUT_DRAIN_TIMEOUT_MS);
            int exitCode = process.exitValue();
            if (exitCode != 0) {
                LogUtil.logException(ExecutionMessages.format(ExecutionFailure.NON_ZERO_EXIT, exitCode, null, 4), TAG, null);
            }
            return exitCode;
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers further up still see the interruption
            // after this method returns -1002.
            Thread.currentThread().interrupt();
            process.destroyForcibly();
            LogUtil.logException(ExecutionMessages.format(ExecutionFailure.EXECUTION_INTERRUPTED, null, e, 2), TAG, null);
            return -1002;
        }
    }
}
