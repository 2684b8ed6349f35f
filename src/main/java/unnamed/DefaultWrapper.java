/*
 * A protobuf-lite message builder that starts from the given default message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultWrapper extends GeneratedMessageLite.Builder {

    public DefaultWrapper(GeneratedMessageLite defaultMessage) {
        super(defaultMessage);
    }
}
