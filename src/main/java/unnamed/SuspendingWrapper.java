/*
 * A protobuf-lite builder that adds nothing and hands the given message straight to the base
 * Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SuspendingWrapper extends GeneratedMessageLite.Builder {
    public SuspendingWrapper(GeneratedMessageLite base) {
        super(base);
    }
}
