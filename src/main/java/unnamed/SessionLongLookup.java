/*
 * Looks up a Long for a string key by running a LookupLambda built from that key inside a Room
 * transaction on the injected session.
 */
package unnamed;

public final class SessionLongLookup {
    public final InjectSession store;
    public final ValueConverter converter = new ValueConverter((byte) 1);

    public SessionLongLookup(InjectSession injectSession) {
        this.store = injectSession;
    }

    public final Long parseLongValue(final String str) {
        LookupLambda query = new LookupLambda(str, (byte) 10);
        return (Long) RoomTransactionsKt.runInTransaction(this.store, true, false, query);
    }
}
