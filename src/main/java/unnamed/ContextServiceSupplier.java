package unnamed;

import android.content.Context;

/** Looks up a system service of the context on each get; kind 4 is the connectivity service. */
public final class ContextServiceSupplier {
    public final Context context;
    public final byte kind;

    public ContextServiceSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public final Object get() {
        return this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
