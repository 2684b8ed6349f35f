package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The current process of the app, looked up once on first use: its details (from
 * RunningProcesses) and its name.
 */
public final class ProcessInfoHolder {
    public final Context context;
    public final Lazy details;
    public final Lazy processName;

    public ProcessInfoHolder(Context context) {
        this.context = context;
        this.details = LazyKt.lazy(new HolderSupplier(this, (byte) 1));
        this.processName = LazyKt.lazy(new HolderSupplier(this, (byte) 0));
    }
}
