// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

/** Guarded work that loads the client metrics of the store it was given. */
public final class MetricsLoad implements LocalEventStore.Work {
    public final LocalEventStore store;
    public final int kind;

    public MetricsLoad(LocalEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return store.loadClientMetrics();
    }
}
