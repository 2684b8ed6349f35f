/*
 * A value object pairing a string resource id with a list of format arguments, which defaults to
 * an empty list; equality, hash and text form all derive from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class LabelItem implements FieldLabel {
    public final int resId;
    public final List args;

    public LabelItem(int i) {
        this(i, EmptyList.INSTANCE);
    }

    public LabelItem(int i, List args) {
        this.resId = i;
        this.args = args;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelItem)) {
            return false;
        }
        LabelItem labelItem = (LabelItem) obj;
        if (this.resId == labelItem.resId && Intrinsics.areEqual(this.args, labelItem.args)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For resId 5 and an empty list, whose hash is 1, this gives 1 + 5 * 31 = 156.
        return this.args.hashCode() + (Integer.hashCode(this.resId) * 31);
    }

    public final String toString() {
        return "Res(res=" + this.resId + ", args=" + this.args + ")";
    }
}
