/*
 * Implements the serving side of IUserService. execLine starts a command, reads its output and
 * error streams until both end, and returns the exit code, or -1 when starting or waiting fails.
 * destroy and exit both log and then terminate the hosting JVM.
 */
package app.welrizo.v1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import logging.AppLog;

public final class UserService extends IUserService.Stub {

    @Override
    public final int execLine(String cmd) {
        try {
            // Runtime.exec splits cmd on whitespace and runs it without a shell, so quotes, pipes
            // and redirects are not interpreted.
            Process process = Runtime.getRuntime().exec(cmd);
            // Stderr is read on its own thread while stdout is read here. If either pipe filled up
            // unread, the child would block and waitFor would never return.
            Thread errorDrain = new Thread(() -> drain(process.getErrorStream()));
            errorDrain.start();
            int result;
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            try {
                BufferedReader br = new BufferedReader(inputStreamReader);
                // Reads stdout to end of stream and discards it.
                while (true) {
                    if (!(br.readLine() != null)) break;
                }
                // Joins the error drain before waitFor, so both pipes are fully read before the
                // exit code is taken.
                errorDrain.join();
                result = process.waitFor();
            } finally {
                // The nested finally blocks make each stream close even if an earlier close
                // throws.
                try {
                    inputStreamReader.close();
                } finally {
                    try {
                        process.getErrorStream().close();
                    } finally {
                        process.getOutputStream().close();
                    }
                }
            }
            return result;
        } catch (IOException e) {
            AppLog.error("execLine: " + e.getMessage(), "Welrizo=-UserService");
        } catch (InterruptedException e) {
            AppLog.error("execLine: " + e.getMessage(), "Welrizo=-UserService");
        }
        // -1 means the command could not be started or waited on; the error is logged, not thrown
        // to the caller.
        return -1;
    }

    private static void drain(InputStream stream) {
        // Output goes into a fixed buffer and is thrown away; an IOException simply ends the
        // drain.
        byte[] buf = new byte[8192];
        try {
            while (stream.read(buf) != -1) {
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void destroy() {
        AppLog.info("destroy", "Welrizo=-UserService");

        System.exit(0);
        // This throw would run only if System.exit returned, which it does not.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final void exit() {
        AppLog.info("exit", "Welrizo=-UserService");

        // exit shares destroy's shutdown, so both transactions end the process.
        destroy();
    }

}
