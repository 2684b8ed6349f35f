/*
 * Protobuf-lite builder that sets a ClipMessage's label, timestamp and MIME type, each through its
 * own method.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StatementBinder extends GeneratedMessageLite.Builder {
    public final void bindName(String name) {
        // copyOnWrite must come before touching instance, so a message already returned by build
        // is not changed.
        copyOnWrite();
        ((ClipMessage) this.instance).setLabel(name);
    }

    public final void bindLong(long value) {
        copyOnWrite();
        ((ClipMessage) this.instance).setTimestamp(value);
    }

    public final void bindValue(String value) {
        copyOnWrite();
        ((ClipMessage) this.instance).setMimeType(value);
    }

    public StatementBinder(GeneratedMessageLite generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
