package unnamed;

/**
 * The results of the quick input panel's query (QuickInputPanel.onResultsChanged): whether it had
 * hits and how many, for the query and search sequence it answers.
 */
public final class ResultsEvent implements Clock3 {
    public final long sessionId;
    public final boolean hasHits;
    public final int count;
    public final String queryNormalized;
    public final long timestamp;

    public ResultsEvent(long sessionId, boolean hasHits, int count, String queryNormalized, long timestamp) {
        this.sessionId = sessionId;
        this.hasHits = hasHits;
        this.count = count;
        this.queryNormalized = queryNormalized;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimeMillis() {
        return this.sessionId;
    }

    @Override
    public final String toString() {
        return "Results(sessionId=" + this.sessionId + ", hasHits=" + this.hasHits + ", count=" + this.count + ", queryNormalized=" + this.queryNormalized + ", timestamp=" + this.timestamp + ")";
    }
}
