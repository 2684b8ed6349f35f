/*
 * Provides a protobuf-lite builder for the message type of the prototype it is given, adding
 * nothing to GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ValueAdapter extends GeneratedMessageLite.Builder {
    public ValueAdapter(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
