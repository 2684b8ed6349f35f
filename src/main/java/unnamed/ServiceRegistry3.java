/*
 * Holds an initially empty HashMap in entries. The constructor stores neither its Context nor its
 * Storage argument.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceRegistry3 {
    public final HashMap entries = new HashMap();

    public ServiceRegistry3(Context context, Storage storage) {
    }
}
