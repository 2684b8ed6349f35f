/*
 * Predicate over window or root-view entries that returns Boolean.TRUE when the entry's token
 * equals the held binder. When the binder is null it returns TRUE for every entry, and the type
 * byte picks the entry class the argument is cast to.
 */
package unnamed;

import android.os.IBinder;
import kotlin.jvm.functions.Function1;

public final class BinderMatcher implements Function1 {
    public final byte type;
    public final IBinder binder;

    public BinderMatcher(IBinder iBinder, byte b) {
        this.type = b;
        this.binder = iBinder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        IBinder iBinder = this.binder;
        boolean equals = true;
        // Type 0 casts the argument to WindowEntry and any other value casts it to RootViewEntry,
        // so passing the wrong entry kind throws ClassCastException.
        switch (type) {
            case 0:
                WindowEntry windowEntry = (WindowEntry) obj;
                windowEntry.getClass();
                if (iBinder != null && !iBinder.equals(windowEntry.token)) {
                    equals = false;
                }
                break;
            default:
                RootViewEntry rootViewEntry = (RootViewEntry) obj;
                rootViewEntry.getClass();
                if (iBinder != null && !iBinder.equals(rootViewEntry.token)) {
                    equals = false;
                }
                break;
        }
        return Boolean.valueOf(equals);
    }
}
