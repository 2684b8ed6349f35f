/*
 * Pairs an Android Context with a String key; the static instances map is one map for the whole
 * class.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {

    public static final HashMap instances = new HashMap<>();

    public final Context context;
    public final String key;

    public ContextCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
