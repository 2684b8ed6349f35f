/*
 * Predicate over app entries that holds when an entry's uid equals the captured uid and its path
 * equals the current path of the captured source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EntryMatcher implements Function1 {
    public final byte type;
    public final int uid;
    public final SourceToken2 source;

    public EntryMatcher(int uid, SourceToken2 source, byte type) {
        this.type = type;
        this.uid = uid;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z2 = true;
        // Both type values apply the same test; the source path is read on every call, so a
        // changed path changes later matches.
        switch (this.type) {
            case 0:
                AppEntry item = (AppEntry) obj;
                if (item.uid != this.uid || !item.path.equals(this.source.getPath())) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                AppEntry item2 = (AppEntry) obj;
                if (item2.uid != this.uid || !item2.path.equals(this.source.getPath())) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
