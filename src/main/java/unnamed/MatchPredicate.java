package unnamed;

import app.welrizo.sdk.SyncType;
import kotlin.jvm.functions.Function1;

/** Matches a SyncStatus entry (a Pair2 of sync type and kind) equal to the given type and kind. */
public final class MatchPredicate implements Function1<Object, Boolean> {
    public final SyncType type;
    public final SyncMode kind;
    public final byte tag;

    public MatchPredicate(SyncType type, SyncMode kind, byte tag) {
        this.type = type;
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public Boolean invoke(Object entry) {
        if (!(entry instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) entry;
        return pair.first == type && kind.equals(pair.second);
    }
}
