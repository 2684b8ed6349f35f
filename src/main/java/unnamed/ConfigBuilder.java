/*
 * Protobuf-lite builder that only hands the default instance to the library base class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder extends GeneratedMessageLite.Builder {
    public ConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
