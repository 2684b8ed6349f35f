/*
 * Decides whether the code is running in the app's main process by finding the current process
 * name and comparing it with the processName from the application info. On Android 9 and above the
 * name comes from Application.getProcessName. On older versions the method tries a reflective
 * ActivityThread call first, then falls back to searching the running process list for the current
 * pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessUtils {
    public static final String LOG_TAG = WorkLogger.createLogTag("ProcessUtils");

    public static final boolean isMainProcess(Context context, androidx.work.Configuration componentName) {
        context.getClass();
        componentName.getClass();
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = android.app.Application.getProcessName();
        } else {
            try {
                // Reflection may fail in many ways, so every Throwable is caught. The failure is
                // logged at debug level only when the logger's level is at most 3, and processName
                // stays null so the fallback runs.
                Class<?> cls = Class.forName("android.app.ActivityThread", false, androidx.work.WorkManager.class.getClassLoader());
                Method method = cls.getDeclaredMethod("currentProcessName", new Class[0]);
                Object[] noArgs = new Object[0];
                method.setAccessible(true);
                Object result = method.invoke(null, Arrays.copyOf(noArgs, noArgs.length));
                result.getClass();
                // A non-String result is ignored, which leaves processName null.
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (Throwable throwable) {
                WorkLogger logger = WorkLogger.getInstance();
                String tag = LOG_TAG;
                if (logger.level <= 3) {
                    Log.d(tag, "Unable to check ActivityThread for processName", throwable);
                }
            }
            if (processName == null) {
                int myPid = Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                // The list may be null, and no entry may match the pid; either case leaves
                // processName null.
                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) systemService).getRunningAppProcesses();
                if (processes != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                    Object found;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((ActivityManager.RunningAppProcessInfo) next).pid == myPid) {
                                found = next;
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) found;
                    processName = runningAppProcessInfo != null ? runningAppProcessInfo.processName : null;
                } else {
                    processName = null;
                }
            }
        }
        // Intrinsics.areEqual accepts null, so an unknown process name gives false unless the
        // application's own processName is also null.
        return Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
    }
}
