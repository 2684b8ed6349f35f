/*
 * Creates a SessionHandle from a context, a string and a SessionConfig.
 */
package unnamed;

import android.content.Context;

public interface SessionFactory2 {
    public SessionHandle create(Context context, String str, SessionConfig sessionConfig);
}
