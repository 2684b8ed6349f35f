/*
 * Stateless holder exposed through the shared INSTANCE created at class load.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder2 {
    public static final EmptyMapHolder2 INSTANCE = new EmptyMapHolder2();

    static {
        Map map = Collections.EMPTY_MAP;
    }
}
