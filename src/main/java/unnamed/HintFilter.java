package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Kind 0: true for a hint view that is no longer attached, so a rebuilt form drops its old hints. */
public final class HintFilter implements Function1<Object, Object> {
    public final byte kind;

    public HintFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return !((View) item).isAttachedToWindow();
    }
}
