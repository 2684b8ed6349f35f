package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty, read-only map (Kotlin's emptyMap()), under the names the callers use.
 */
public final class EmptyMapHolder extends AbstractMap implements Serializable {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();
    public static final EmptyMapHolder value = INSTANCE;
    public static final EmptyMapHolder EMPTY_MAP = INSTANCE;
    public static final EmptyMapHolder EMPTY = INSTANCE;

    private EmptyMapHolder() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
