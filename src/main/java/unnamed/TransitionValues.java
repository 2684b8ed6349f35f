/*
 * Holds a view, a map of values recorded for it, and an extra list. Equality uses the view's
 * identity and the map's contents, and neither equals nor hashCode looks at the list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values;
    public final View view;
    public final ArrayList extraList;

    public TransitionValues(View view) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        this.extraList = new ArrayList();
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof TransitionValues) && this.view == ((TransitionValues) obj).view && this.values.equals(((TransitionValues) obj).values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // view must be non-null here, although equals accepts a null view.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        // The hex label comes from the content-based hashCode, so two equal instances print the
        // same label.
        String transitionValues = Logger2.newBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString();
        String concat = transitionValues.concat("    values:");
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            concat = new StringBuilder(concat).append("    ").append(str).append(": ").append(hashMap.get(str)).append("\n").toString();
        }
        return concat;
    }
}
