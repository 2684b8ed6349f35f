/*
 * Key built from a DownloadWriter's status and code, which are cast on construction and then
 * compared and hashed.
 */
package unnamed;

import java.util.Arrays;

public final class RequestKey {
    public final RequestStatus status;
    public final Integer code;

    public RequestKey(DownloadWriter params) {
        status = (RequestStatus) params.status;
        code = (Integer) params.code;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestKey)) {
            return false;
        }
        RequestKey other = (RequestKey) o;
        return ub9.a(status, other.status) && ub9.a(code, other.code) && ub9.a(null, null) && ub9.a(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a four-slot array whose last two slots are always null, so only status and code
        // vary the result.
        Object[] values = new Object[4];
        Integer code = this.code;
        values[0] = status;
        values[1] = code;
        values[2] = null;
        values[3] = null;
        return Arrays.hashCode(values);
    }
}
