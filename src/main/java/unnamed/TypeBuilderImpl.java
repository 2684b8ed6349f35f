/*
 * Protobuf lite builder that passes its message instance straight to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TypeBuilderImpl extends GeneratedMessageLite.Builder {

    public TypeBuilderImpl(GeneratedMessageLite instance) {
        super(instance);
    }
}
