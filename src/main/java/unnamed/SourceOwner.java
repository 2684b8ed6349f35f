package unnamed;

/**
 * Who holds a source lease (SourceLeaseRegistry): the kind of caller, its client session and the
 * capture that leased it. A token is released only by an owner of the same kind, session and
 * capture.
 */
public final class SourceOwner {
    public final long captureId;
    public final int kind;
    public final String sessionId;

    public SourceOwner(long captureId, int kind, String sessionId) {
        this.captureId = captureId;
        this.kind = kind;
        this.sessionId = sessionId;
    }
}
