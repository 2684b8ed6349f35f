package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 13: a ClipDetailView's document preview changed its markdown mode; the view's own listener hears it. */
public final class TaggedFunction implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public TaggedFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        if (this.kind != 13) {
            throw new IllegalStateException("TaggedFunction: unknown kind " + this.kind);
        }
        Function1 listener = ((ClipDetailView) this.target).onMarkdownModeChanged;
        if (listener != null) {
            listener.invoke(mode);
        }
        return Unit.INSTANCE;
    }
}
