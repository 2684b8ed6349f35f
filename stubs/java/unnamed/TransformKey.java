// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** A transport context: the backend an event goes to, its extras (an encoded destination) and priority. */
public final class TransformKey {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    public TransformKey(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransformKey)) {
            return false;
        }
        TransformKey other = (TransformKey) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && Objects.equals(priority, other.priority);
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ Objects.hashCode(priority);
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", " + (extras == null ? "" : new String(extras)) + ")";
    }
}
