/*
 * An immutable pairing of a probe endpoint with a nonce string, with value equality, a matching
 * hash and a readable toString.
 */
package unnamed;

public final class ProbeRequest {
    public final ProbeEndpoint endpoint;
    public final String nonce;

    public ProbeRequest(ProbeEndpoint endpoint, String nonce) {
        this.endpoint = endpoint;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProbeRequest)) {
            return false;
        }
        ProbeRequest probeRequest = (ProbeRequest) other;
        // endpoint is compared by reference and nonce by content; this object's nonce is
        // dereferenced, so it must be non-null.
        return this.endpoint == probeRequest.endpoint && this.nonce.equals(probeRequest.nonce);
    }

    @Override
    public final int hashCode() {
        // The hash is the endpoint hash times 31 plus the nonce hash, and both fields must be
        // non-null.
        return this.nonce.hashCode() + (this.endpoint.hashCode() * 31);
    }

    @Override
    public final String toString() {
        ProbeEndpoint endpoint = this.endpoint;
        String str = this.nonce;
        StringBuilder sb = new StringBuilder("ProbeRequest(endpoint=");
        sb.append(endpoint);
        sb.append(", nonce=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
