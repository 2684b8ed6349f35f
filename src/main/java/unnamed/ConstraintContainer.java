/*
 * Container that keeps child widgets in a fixed array plus a count. collectWidgets adds each child
 * to the group's list, skipping ones already there, then passes each child in order to o79.a.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ConstraintContainer extends sc1 {
    public sc1[] children = new sc1[4];
    public int childCount = 0;

    public final void collectWidgets(int i, no6 group, ArrayList list) {
        // Only the first childCount slots are read, so slots past the count are ignored even if
        // not null.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            sc1 widget = this.children[i2];
            ArrayList widgets = group.a;
            if (!widgets.contains(widget)) {
                widgets.add(widget);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            o79.a(this.children[i3], i, list, group);
        }
    }

    public void reset() {
    }
}
