package unnamed;

import android.os.IBinder;

/**
 * A root view known by its window token; {@link BinderMatcher} picks the one whose token matches.
 */
public final class RootViewEntry {
    public final IBinder token;

    public RootViewEntry(IBinder token) {
        this.token = token;
    }
}
