package unnamed;

import android.content.Context;

/** The loader behind a DataCache: it keeps the application context and the cache it fills. */
public final class UnifiedDataLoader {
    public final Context context;
    public final DataCache cache;

    public UnifiedDataLoader(Context context, DataCache cache) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cache = cache;
    }
}
