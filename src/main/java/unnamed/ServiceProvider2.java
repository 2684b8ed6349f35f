/*
 * Supplies service-scoped objects through a no-argument callback. Each instance captures a
 * SyncService, uses it as its Context, and builds one object picked by a byte index. Index 0
 * returns the shared cache loader for the capture-import directory under the no-backup files
 * directory. Index 1 returns a new observation store, and any other index returns the notification
 * manager. Any throwable, including an IOException from resolving the canonical path, leaves
 * unwrapped through rethrow.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import app.welrizo.v1.service.SyncService;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider2 implements Function0 {
    public final byte index;
    public final SyncService service;

    public ServiceProvider2(SyncService service, byte index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        try {
            Context context = service;
            switch (index) {
                case 0:
                    {
                        kotlinx.coroutines.sync.Mutex mutex = SyncService.mutex;
                        LinkedHashMap instances = CacheLoader.instances;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        noBackupFilesDir.getClass();
                        File file = new File(noBackupFilesDir, "capture-import");
                        // Canonicalizing can throw IOException. It also makes different spellings
                        // of the same directory map to one registry key.
                        String absolutePath = file.getCanonicalFile().getAbsolutePath();
                        LinkedHashMap registry = CacheLoader.instances;
                        CacheLoader cacheLoader;
                        // One loader per canonical directory path
                        synchronized (registry) {
                            Object existing = registry.get(absolutePath);
                            // The lookup and the insert both happen under the registry lock, so
                            // concurrent calls for one path get the same loader.
                            if (existing == null) {
                                existing = new CacheLoader(file);
                                registry.put(absolutePath, existing);
                            }
                            cacheLoader = (CacheLoader) existing;
                        }
                        return cacheLoader;
                    }
                case 1:
                    {
                        kotlinx.coroutines.sync.Mutex mutex = SyncService.mutex;
                        // Creates a new store on every call; unlike index 0, nothing is cached
                        // here.
                        return new ObservationStore(context);
                    }
                default:
                    {
                        kotlinx.coroutines.sync.Mutex mutex = SyncService.mutex;
                        Object systemService = context.getSystemService("notification");
                        // getSystemService can return null, and the getClass call turns that into
                        // a NullPointerException.
                        systemService.getClass();
                        return (NotificationManager) systemService;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
