/*
 * Tracks keys, each marked deferrable or not, in the order they became known. It hands out at most
 * one TaskGrant per key. A current key gets a foreground grant. Once drainPending runs for the
 * current key and generation, the scheduler is paused and every other eligible key gets a deferred
 * grant. Later registrations while paused are granted deferred at once. setCurrent clears the
 * pause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TaskScheduler {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet activeKeys = new LinkedHashSet();
    public long generation = 0;
    public String currentKey = null;
    public boolean paused = false;

    /**
     * Example: setCurrent("a", false) grants a as foreground. register("b", false) returns null,
     * since b is neither current nor granted while paused. drainPending(0, "a") then returns [b
     * deferred].
     */
    public final TaskGrant register(String key, boolean deferrable) {
        Object entry = entries.get(key);
        if (entry == null) {
            entry = new TaskEntry(deferrable);
            entries.put(key, entry);
        }
        ((TaskEntry) entry).deferrable = deferrable;
        // Deferrable keys never get a grant from this method.
        if (!deferrable) {
            if (key.equals(currentKey)) {
                return tryAcquire(key, DispatchMode.FOREGROUND);
            }
            if (paused) {
                return tryAcquire(key, DispatchMode.DEFERRED);
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException on a null key. Switching the current key always unpauses, so a
     * later drainPending for the new key can run again.
     */
    public final TaskGrant setCurrent(String newKey, boolean deferrable) {
        newKey.getClass();
        currentKey = newKey;
        paused = false;
        Object entry = entries.get(newKey);
        if (entry == null) {
            entry = new TaskEntry(deferrable);
            entries.put(newKey, entry);
        }
        ((TaskEntry) entry).deferrable = deferrable;
        if (deferrable) {
            return null;
        }
        return tryAcquire(newKey, DispatchMode.FOREGROUND);
    }

    public final List drainPending(long expectedGeneration, String key) {
        key.getClass();
        // Returns nothing for a stale generation, a non-current key or a second call while paused,
        // so each pause drains only once.
        if (expectedGeneration != generation || !key.equals(currentKey) || paused) {
            return EmptyList.INSTANCE;
        }
        paused = true;
        // Every other page that may load is granted a deferred load, in the order the pages
        // became known.
        ArrayList<TaskGrant> pending = new ArrayList<>();
        for (Object o : entries.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            String pageKey = (String) entry.getKey();
            if (!pageKey.equals(key) && !((TaskEntry) entry.getValue()).deferrable) {
                TaskGrant grant = tryAcquire(pageKey, DispatchMode.DEFERRED);
                if (grant != null) {
                    pending.add(grant);
                }
            }
        }
        return pending;
    }

    /**
     * activeKeys.add returns false for a key already granted, so a repeated request returns null.
     * Nothing in this class removes keys or changes generation.
     */
    public final TaskGrant tryAcquire(String key, DispatchMode mode) {
        TaskEntry entry = (TaskEntry) entries.get(key);
        if (entry != null && !entry.deferrable && activeKeys.add(key)) {
            return new TaskGrant(generation, key, mode);
        }
        return null;
    }
}
