/*
 * Protobuf-lite builder that passes the given message to GeneratedMessageLite.Builder and adds no
 * behavior of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteSettingsBuilder extends GeneratedMessageLite.Builder {
    public LiteSettingsBuilder(GeneratedMessageLite generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
