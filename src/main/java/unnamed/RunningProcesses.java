package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Utility for listing running processes that belong to this application.
 * <p/>
 * Only processes sharing the same UID as this app are returned.
 */
public abstract class RunningProcesses {

    /**
     * List all running processes that belong to this application (same UID).
     */
    @NonNull
    public static ArrayList listAppProcesses(@NonNull Context context) {
        // getClass() fails fast with a NullPointerException on a null context.
        context.getClass();
        final int myUid = context.getApplicationInfo().uid;
        final String myProcessName = context.getApplicationInfo().processName;
        final Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing manager, or a null process list, falls back to EmptyList.INSTANCE instead of failing.
        final ActivityManager mgr = service instanceof ActivityManager ? (ActivityManager) service : null;
        final List snapshot = (List) (mgr != null ? mgr.getRunningAppProcesses() : null);
        final List list = ListUtils.toArrayList(snapshot != null ? snapshot : EmptyList.INSTANCE);
        final ArrayList filtered = new ArrayList();
        for (Object obj : list) {
            final ActivityManager.RunningAppProcessInfo entry = (ActivityManager.RunningAppProcessInfo) obj;
            // Only entries with this application's UID are kept.
            if (entry.uid == myUid)
                filtered.add(entry);
        }
        final ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
        for (Object obj : filtered) {
            final ActivityManager.RunningAppProcessInfo entry = (ActivityManager.RunningAppProcessInfo) obj;
            // This throws if the framework reports an entry without a process name.
            final String procName = Objects.requireNonNull(entry.processName);
            final int pid = entry.pid;
            final int importance = entry.importance;
            // An entry is marked as the main process when its name matches the application's
            // processName.
            final boolean isMainProcess = Intrinsics.areEqual(entry.processName, myProcessName);
            result.add(new ProcessDetails(procName, pid, importance, isMainProcess));
        }
        return result;
    }

    /**
     * Get details for the current process (the process this code is running in).
     */
    @NonNull
    public static ProcessDetails currentProcess(@NonNull Context context) {
        // Same fail-fast null check as in listAppProcesses.
        context.getClass();
        final int myPid = android.os.Process.myPid();
        final List all = listAppProcesses(context);
        Object target = null;
        for (Object obj : all) {
            if (((ProcessDetails) obj).pid == myPid) {
                target = obj;
                break;
            }
        }
        ProcessDetails found = (ProcessDetails) target;
        if (found != null)
            return found;
        // Fallback: ActivityManager did not report this process,
        // so build an entry from what is known
        final String name;
        // Above SDK 33, Process.myProcessName is used, and getClass() rejects a null result.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            name = android.os.Process.myProcessName();
            name.getClass();
        } else {
            // Application.getProcessName is only called from API 28. Below that, or when it
            // returns null, ProcessNames is tried, and the empty string is the last resort.
            String n = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
            if (n == null) {
                n = ProcessNames.getProcessName();
            }
            name = n != null ? n : "";
        }
        // The fallback entry always has importance 0 and isMainProcess false.
        return new ProcessDetails(name, myPid, 0, false);
    }
}
