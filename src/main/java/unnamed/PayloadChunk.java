/*
 * Immutable chunk of a payload, with its sequence number and a flag marking the final chunk.
 */
package unnamed;

public final class PayloadChunk {
    public final byte[] payload;
    public final int sequence;
    public final boolean isLast;

    public PayloadChunk(int sequence, boolean isLast, byte[] payload) {
        this.sequence = sequence;
        // The array is stored as passed rather than copied.
        this.payload = payload;
        this.isLast = isLast;
    }
}
