/*
 * Finds the entries matching a name by running a query function inside a transaction on the
 * injected session.
 */
package unnamed;

import java.util.List;

public final class SourceLookup {
    
    public final InjectSession repository;
    public final ValueConverter lock;

    public SourceLookup(InjectSession repository) {
        this.repository = repository;
        this.lock = new ValueConverter((byte) 0);
    }

    public final List findByName(String name) {
        // A null name throws NullPointerException before any transaction opens.
        name.getClass();
        
        WorkSpecQueryFunction query = new WorkSpecQueryFunction(name, (byte) 5);
        return (List) RoomTransactionsKt.runInTransaction(repository, true, false, query);
    }
}
