package unnamed;

import android.content.Context;

/**
 * Hands on the context that a form sheet (kind 1) or the quick input placement (kind 3) reads its
 * resources from.
 */
public final class ContextHolder {
    public final Context context;
    public final byte kind;

    public ContextHolder(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
