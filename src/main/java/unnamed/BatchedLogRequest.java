/*
 * Value object wrapping a list of log requests, with its equality, hashing and text all taken from
 * that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BatchedLogRequestBase)) {
            return false;
        }
        BatchedLogRequestBase request = (BatchedLogRequestBase) obj;
        return this.logRequests.equals(((BatchedLogRequest) request).logRequests);
    }

    @Override
    public final int hashCode() {
        // The list hash is XORed with 1000003, so an empty ArrayList, which hashes to 1, gives
        // 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
