/*
 * Finds the current process name and caches it in static fields. On Android P and later the
 * platform call supplies the name. Earlier versions read the first line of /proc/<pid>/cmdline,
 * using a cached pid.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessNames {
    public static String processName;
    public static int pid;
    public static Boolean cachedFlag;

    public static String getProcessName() {
        String cached = ProcessNames.processName;
        if (cached != null) {
            return cached;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ProcessNames.processName = Application.getProcessName();
        }
        int i = ProcessNames.pid;
        // A pid of zero means it has not been read yet.
        if (i == 0) {
            i = android.os.Process.myPid();
            ProcessNames.pid = i;
        }
        String strTrim = null;
        if (i > 0) {
            BufferedReader bufferedReader = null;
            try {
                String str = "/proc/" + i + "/cmdline";
                // Disk reads are allowed only while the reader is opened, and the old StrictMode
                // policy is restored even if opening throws.
                StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                try {
                    bufferedReader = new BufferedReader(new FileReader(str));
                } finally {
                    StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                }
                String line = bufferedReader.readLine();
                ArgumentChecks2.checkNotNull(line);
                // trim strips leading and trailing characters up to the space code, which includes
                // NUL bytes from cmdline.
                strTrim = line.trim();
            } catch (IOException e) {
                // a read failure leaves the name unknown
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
        // A null result is stored too, but only a non-null cache short-circuits, so the next call
        // tries again.
        ProcessNames.processName = strTrim;
        return strTrim;
    }
}
