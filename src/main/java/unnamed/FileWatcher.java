/*
 * Watches one path with FileObserver event mask 128 and hands each event's path to every
 * registered Function1 listener. The listener list is copy-on-write, so listeners can be added or
 * removed while onEvent iterates over it on the observer's thread.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class FileWatcher extends FileObserver {
    public static final LinkedHashMap instances = new LinkedHashMap();
    public static final Object LOCK = new Object();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileWatcher(String path) {
        super(path, 128);
    }

    @Override // android.os.FileObserver
    public void onEvent(int event, String path) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(path);
        }
    }
}
