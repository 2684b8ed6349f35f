package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The self-test provider's endpoints, each served under content://{package}.shizuku-self-test/{key}/{nonce}.
 * Declaration order is the order the provider branches on.
 */
public enum ProbeEndpoint {
    PLAIN("plain"),
    SUBSECTION("subsection"),
    PIPE_OK("pipe-ok"),
    PIPE_ERROR("pipe-error"),
    PIPE_BLOCKED("pipe-blocked");

    public static final List<ProbeEndpoint> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    ProbeEndpoint(String key) {
        this.key = key;
    }
}
