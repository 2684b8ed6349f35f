package unnamed;

import android.os.IBinder;

/**
 * A window known by its token; {@link BinderMatcher} picks the one whose token matches.
 */
public final class WindowEntry {
    public final IBinder token;

    public WindowEntry(IBinder token) {
        this.token = token;
    }
}
