/*
 * Protobuf lite builder that hands its message instance to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DescriptorBuilderImpl extends GeneratedMessageLite.Builder {

    public DescriptorBuilderImpl(GeneratedMessageLite instance) {
        super(instance);
    }
}
