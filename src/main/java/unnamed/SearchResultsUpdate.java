package unnamed;

/**
 * What a search reported to the quick input panel (QuickInputPanel.onResultsChanged): the query
 * searched, whether the search has finished (the results are withdrawn), when it reported, and
 * its hits and their count.
 */
public final class SearchResultsUpdate {
    public final String query;
    public final boolean finished;
    public final long timestamp;
    public final int hits;
    public final int count;

    public SearchResultsUpdate(String query, boolean finished, long timestamp, int hits, int count) {
        this.query = query;
        this.finished = finished;
        this.timestamp = timestamp;
        this.hits = hits;
        this.count = count;
    }
}
