/*
 * Bundles a key, a Bundle and a set of keys, all final and stored as passed; label can be set
 * afterwards and is null until then.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class SavedState {
    public final String key;
    public final Bundle bundle;
    public final HashSet keys;
    /** The hint shown in the input field. */
    public CharSequence label;

    public SavedState(String str, Bundle bundle, HashSet hashSet) {
        this.key = str;
        this.bundle = bundle;
        this.keys = hashSet;
    }
}
