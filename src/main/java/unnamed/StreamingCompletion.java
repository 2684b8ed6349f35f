/*
 * Supplies two callbacks for a StreamingSession: apply starts the session pipeline asynchronously
 * and returns its future, and mapResult sets the session state to STREAMING. Both ignore their
 * Void input.
 */
package unnamed;

public final class StreamingCompletion implements ResultMapper, Applier {
    public final StreamingSession session;

    public StreamingCompletion(StreamingSession streamingSession) {
        this.session = streamingSession;
    }

    @Override // unnamed.Applier
    public final ExecutableFuture apply(Object obj) {
        Void ignored = (Void) obj;
        StreamingSession streamingSession = this.session;
        return streamingSession.pipeline.startAsync();
    }

    @Override // unnamed.ResultMapper
    public final Object mapResult(Object obj) {
        Void ignored = (Void) obj;
        StreamingSession streamingSession = this.session;
        StreamState2 state = StreamState2.STREAMING;
        streamingSession.setState(state);
        return null;
    }
}
