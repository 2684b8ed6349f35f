/*
 * An immutable value for one list state: the items, version and data revision counters, a query
 * key, a search flag, a window state and an identity string. equals, hashCode and toString cover
 * all seven fields, so snapshots built from equal parts compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DisplaySnapshot {
    public DisplaySnapshot(long version, List items, String queryKey, boolean isSearchContext, DataSource2 windowState, long dataRevision, String identity) {
        this.version = version;
        this.items = items;
        this.queryKey = queryKey;
        this.isSearchContext = isSearchContext;
        this.windowState = windowState;
        this.dataRevision = dataRevision;
        this.identity = identity;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DisplaySnapshot) {
                DisplaySnapshot other = (DisplaySnapshot)object;
                // queryKey is compared with areEqual, so it may be null, and two null keys count
                // as equal. items, windowState and identity are dereferenced directly, so they
                // must be non-null.
                if (this.version != other.version || !this.items.equals(other.items) || !Intrinsics.areEqual(this.queryKey, other.queryKey) || this.isSearchContext != other.isSearchContext || !this.windowState.equals(other.windowState) || this.dataRevision != other.dataRevision || !this.identity.equals(other.identity)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded in declaration order, and the running value is multiplied by 31
        // between steps.
        int n = Long.hashCode(this.version) * 31;
        int n2 = HashHelpers.hashCombineObject(this.items, n, 31);
        String string = this.queryKey;
        // A null queryKey contributes 0, which agrees with equals treating two null keys as equal.
        int n3 = string == null ? 0 : string.hashCode();
        int n4 = SharedHelpers.hashCombineBoolean((n2 + n3) * 31, 31, this.isSearchContext);
        int n5 = HashHelpers.hashCombineLong((this.windowState.hashCode() + n4) * 31, 31, this.dataRevision);
        // identity's hash is added last, with no further multiply by 31.
        return this.identity.hashCode() + n5;
    }

    public final String toString() {
        return "DisplaySnapshot(version=" + this.version + ", items=" + this.items + ", queryKey=" + this.queryKey + ", isSearchContext=" + this.isSearchContext + ", windowState=" + this.windowState + ", dataRevision=" + this.dataRevision + ", identity=" + this.identity + ")";
    }

    public final List items;
    public final String identity;
    public final DataSource2 windowState;
    public final String queryKey;
    public final long dataRevision;
    public final long version;
    public final boolean isSearchContext;
}
