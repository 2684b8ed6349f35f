package unnamed;

/**
 * A value store that changes only through the events posted to it: each post runs the store's
 * reducer over the current value. Kind 12 is the quick input panel's query store (QueryState): a
 * new query waits for its results, the results say whether the panel has rows to show, the
 * context says whether it shows, and the metrics give the rows it prefers for the layout (the
 * screen width) it is in.
 */
public final class BindingSource {
    public final byte kind;
    /** Logs each event and the value it gave. */
    public final boolean logEvents;
    public volatile Object value;

    public BindingSource(byte kind, boolean logEvents) {
        if (kind != 12) {
            throw new IllegalStateException("BindingSource: unknown kind " + kind);
        }
        this.kind = kind;
        this.logEvents = logEvents;
    }

    public final synchronized void post(Object event) {
        Object next = reduceQuery((QueryState) this.value, event);
        if (this.logEvents) {
            LogUtil.logVerbose(event + " -> " + next, "BindingSource");
        }
        this.value = next;
    }

    /** Events the reducer does not know leave the state as it is. */
    public static QueryState reduceQuery(QueryState state, Object event) {
        if (event instanceof PeekQueryChanged) {
            String query = ((PeekQueryChanged) event).queryNormalized;
            if (query == null || query.length() == 0) {
                // No query: nothing is waiting and there are no rows to show.
                return state.copy(null, LoadState.PLACEHOLDER, state.visible, false, state.layoutKey, state.savedRows, state.savedLayoutKey, state.preferredRows);
            }
            return state.copy(query, LoadState.LOADING, state.visible, state.expanded, state.layoutKey, state.savedRows, state.savedLayoutKey, state.preferredRows);
        }
        if (event instanceof PeekContextChangedEvent) {
            boolean visible = ((PeekContextChangedEvent) event).isVisible;
            return state.copy(state.pendingQuery, state.getLoadState(), visible, state.expanded, state.layoutKey, state.savedRows, state.savedLayoutKey, state.preferredRows);
        }
        if (event instanceof ResultsEvent) {
            ResultsEvent results = (ResultsEvent) event;
            // The results answer the waiting query; with no hits the panel has nothing to size.
            LoadState loadState = results.hasHits ? LoadState.HAS_DATA : LoadState.PLACEHOLDER;
            return state.copy(null, loadState, state.visible, results.hasHits, state.layoutKey, state.savedRows, state.savedLayoutKey, state.preferredRows);
        }
        if (event instanceof PeekMetricsUpdatedEvent) {
            PeekMetricsUpdatedEvent metrics = (PeekMetricsUpdatedEvent) event;
            // One row a hit; computePanelLayout caps the rows it uses.
            String layoutKey = "w" + metrics.screenWidth;
            return state.copy(state.pendingQuery, state.getLoadState(), state.visible, state.expanded, layoutKey, state.savedRows, state.savedLayoutKey, metrics.count);
        }
        return state;
    }
}
