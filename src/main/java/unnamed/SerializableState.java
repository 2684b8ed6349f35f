/*
 * Serializable state whose state map is transient, so serialization skips it.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableState extends StateBase implements Serializable {
    public transient BackingMap state;

    public SerializableState() {
        super(0);
    }
}
