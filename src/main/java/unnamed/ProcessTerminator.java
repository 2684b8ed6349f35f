/*
 * Stops a child process in two stages: it asks the process to terminate, waits up to 500 ms, and
 * kills it forcibly if it is still alive.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class ProcessTerminator {
    /**
     * Redirect target that discards a process stream; destroyProcess does not use it.
     */
    public static final ProcessBuilder.Redirect devNullRedirect = ProcessBuilder.Redirect.to(new File("/dev/null"));

    public static void destroyProcess(Process process) {
        process.destroy();
        try {
            if (!process.waitFor(500L, TimeUnit.MILLISECONDS) && process.isAlive()) {
                process.destroyForcibly();
            }
        } catch (InterruptedException unused) {
            // An interrupted wait kills the process at once and restores the interrupt flag, so
            // code further up the stack still sees the interruption.
            process.destroyForcibly();
            Thread.currentThread().interrupt();
        }
    }
}
