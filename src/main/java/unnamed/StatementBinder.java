package unnamed;

public final class StatementBinder extends GeneratedMessageBase {
    /**
     * Each setter calls ensureMutable first. bindName sets the label, bindLong the timestamp,
     * bindValue the MIME type.
     */
    public final void bindName(String name) {
        ensureMutable();
        ((ClipMessage) this.instance).setLabel(name);
    }

    public final void bindLong(long value) {
        ensureMutable();
        ((ClipMessage) this.instance).setTimestamp(value);
    }

    public final void bindValue(String value) {
        ensureMutable();
        ((ClipMessage) this.instance).setMimeType(value);
    }

    public StatementBinder(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
