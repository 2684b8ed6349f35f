/*
 * Immutable key made of two ImmutableLists and a UUID; two keys are equal only when all three
 * parts are equal. toString shows only the first list, joined with " -> ".
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class RequestKey2 {
    public final ImmutableList keyA;
    public final ImmutableList keyB;
    public final UUID uuid;

    public RequestKey2(ImmutableList keyA, ImmutableList keyB, UUID uuid) {
        this.keyA = keyA;
        this.keyB = keyB;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RequestKey2)) return false;
        RequestKey2 key = (RequestKey2) other;
        return keyA.equals(key.keyA) && keyB.equals(key.keyB) && uuid.equals(key.uuid);
    }

    @Override
    public final int hashCode() {
        // Each part is mixed in by multiplying by 1000003 and then xoring in its hash, followed by
        // one final multiply. This uses the same fields as equals, so equal keys hash alike.
        int hash = 1000003;
        hash ^= keyA.hashCode();
        hash = hash * 1000003 ^ keyB.hashCode();
        hash = hash * 1000003 ^ uuid.hashCode();
        return hash * 1000003;
    }

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", keyA);
    }
}
