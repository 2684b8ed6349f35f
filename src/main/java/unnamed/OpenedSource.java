/*
 * An immutable pairing of an OpenedSource2 with an expected byte array, implementing Opened;
 * toString renders the bytes through Arrays.toString, so the bytes 1 and 2 print as [1, 2].
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class OpenedSource implements Opened {
    public final OpenedSource2 source;
    public final byte[] expectedBytes;

    public OpenedSource(OpenedSource2 source, byte[] expectedBytes) {
        this.source = source;
        this.expectedBytes = expectedBytes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenedSource) {
                OpenedSource openedSource = (OpenedSource) obj;
                if (!Intrinsics.areEqual(this.source, openedSource.source) || !this.expectedBytes.equals(openedSource.expectedBytes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the source hash times 31 with the content hash of the bytes.
        return Arrays.hashCode(this.expectedBytes) + (this.source.hashCode() * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.expectedBytes);
        return "Opened(source=" + this.source + ", expected=" + arrays + ")";
    }
}
