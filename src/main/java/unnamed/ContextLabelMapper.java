package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/** Turns a label (FieldLabel) into its text in the given context, for joining labels into one line. */
public final class ContextLabelMapper implements Function1 {
    public final Context context;
    public final byte tag;

    public ContextLabelMapper(Context context, byte tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object label) {
        return ((FieldLabel) label).resolve(this.context);
    }
}
