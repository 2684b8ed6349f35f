// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import java.util.Arrays;

/** The experiment ids of a log event: its primary (clear) and secondary (encrypted) id blobs. */
public final class ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExperimentIds && Arrays.equals(clearBlob, ((ExperimentIds) o).clearBlob)
                && Arrays.equals(encryptedBlob, ((ExperimentIds) o).encryptedBlob);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(clearBlob) * 1000003 ^ Arrays.hashCode(encryptedBlob);
    }

    @Override
    public String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(clearBlob) + ", encryptedBlob=" + Arrays.toString(encryptedBlob) + "}";
    }
}
