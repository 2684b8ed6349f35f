/*
 * When d() runs, it undoes one registration, and kind picks which one. Kind 0 removes a Runnable
 * from the handler held by an st2. Any other kind detaches a ViewActionCallback from the
 * FileWatcher registered under a string key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CancelAction implements my1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CancelAction(Object object, Object object2, byte kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 0: {
                st2 handlerContext = (st2)this.first;
                Runnable runnable = (Runnable)this.second;
                handlerContext.Z.removeCallbacks(runnable);
                break;
            }
            default: {
                String string = (String)this.first;
                ViewActionCallback viewActionCallback = (ViewActionCallback)this.second;
                // Holding FileWatcher.LOCK makes lookup, listener removal and map removal one step
                // with respect to any other code that takes the same lock.
                synchronized (FileWatcher.LOCK) {
                    LinkedHashMap linkedHashMap = FileWatcher.instances;
                    FileWatcher fileWatcher = (FileWatcher)linkedHashMap.get((Object)string);
                    if (fileWatcher != null) {
                        fileWatcher.listeners.remove(viewActionCallback);
                        // When the last listener leaves, the watcher is removed from the shared
                        // map and stopped. A key with no watcher is left alone.
                        if (fileWatcher.listeners.isEmpty()) {
                            linkedHashMap.remove((Object)string);
                            fileWatcher.stopWatching();
                        }
                    }
                    break;
                }
            }
        }
    }
}
