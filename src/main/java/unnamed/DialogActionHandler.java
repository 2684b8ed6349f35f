package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** The view binding factory of FolderReorderActivity (kind 0): binds the activity's content view. */
public final class DialogActionHandler implements Function1 {
    public final byte kind;

    public DialogActionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        return FolderReorderBinding.bind(ViewFinder.findContentView(activity));
    }
}
