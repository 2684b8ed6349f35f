package unnamed;

import java.io.Serializable;

/**
 * A stateless Serializable type, exposed through the shared INSTANCE.
 */
public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
