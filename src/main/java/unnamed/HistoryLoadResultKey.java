/*
 * Value key that identifies one history load result by round, page id, query key, view-options key
 * and data revision; two keys are equal only when all five match, and hashCode and toString cover
 * the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryLoadResultKey {
    public final String queryKey;
    public final String viewOptionsKey;
    public final long dataRevision;
    public final long round;
    public final String pageId;

    public HistoryLoadResultKey(long round, String pageId, String queryKey, String viewOptionsKey, long dataRevision) {
        // pageId must be non-null, since getClass throws NullPointerException otherwise; queryKey
        // may be null and is compared null-safely in equals.
        pageId.getClass();
        this.round = round;
        this.pageId = pageId;
        this.queryKey = queryKey;
        this.viewOptionsKey = viewOptionsKey;
        this.dataRevision = dataRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryLoadResultKey)) {
            return false;
        }
        HistoryLoadResultKey key = (HistoryLoadResultKey) other;
        if (this.round != key.round || !Intrinsics.areEqual(this.pageId, key.pageId) || !Intrinsics.areEqual(this.queryKey, key.queryKey) || !this.viewOptionsKey.equals(key.viewOptionsKey) || this.dataRevision != key.dataRevision) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 in the order round, pageId, queryKey and
        // viewOptionsKey, with a null queryKey contributing 0; dataRevision's hash is added last
        // without a further multiply.
        int combine = Formats.combine(Long.hashCode(this.round) * 31, 31, this.pageId);
        String queryKey = this.queryKey;
        return Long.hashCode(this.dataRevision) + Formats.combine((combine + (queryKey == null ? 0 : queryKey.hashCode())) * 31, 31, this.viewOptionsKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HistoryLoadResultKey(round=");
        sb2.append(this.round);
        sb2.append(", pageId=");
        sb2.append(this.pageId);
        sb2.append(", queryKey=");
        sb2.append(this.queryKey);
        sb2.append(", viewOptionsKey=");
        sb2.append(this.viewOptionsKey);
        sb2.append(", dataRevision=");
        sb2.append(this.dataRevision);
        sb2.append(")");
        return sb2.toString();
    }
}
