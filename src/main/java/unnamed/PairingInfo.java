package unnamed;

/** One issued pairing-code prompt: the pairing port and the nonce its reply must carry back. */
public final class PairingInfo {
    public final int port;
    public final String nonce;

    public PairingInfo(int port, String nonce) {
        this.port = port;
        this.nonce = nonce;
    }

    @Override
    public final String toString() {
        // The nonce is left out of logs.
        return "PairingInfo(port=" + this.port + ")";
    }
}
