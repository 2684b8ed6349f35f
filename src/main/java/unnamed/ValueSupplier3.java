/*
 * Action that, when invoked, returns the items of its ClipSyncState; both kind values lead to the
 * same source.items result.
 */
package unnamed;

public final class ValueSupplier3 implements Action {
    public final byte kind;
    public final ClipSyncState source;

    public ValueSupplier3(ClipSyncState clipSyncState, byte b) {
        this.kind = b;
        this.source = clipSyncState;
    }

    @Override
    public final Object invoke() {
        final byte kind2 = kind;
        final ClipSyncState source2 = source;
        if (kind2 == 0) {
            return source2.items;
        }
        return source2.items;
    }
}
