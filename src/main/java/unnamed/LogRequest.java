/*
 * Holds one batch of log events with its wall-clock and uptime timestamps, client info and an
 * optional numeric or named log source. equals, hashCode and toString each cover the same six
 * fields plus the shared DefaultFields.DEFAULT, so requests that compare equal also hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoHolder clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    /**
     * clientInfo and logEvents must be non-null, since equals and hashCode call methods on them
     * directly; logSource and logSourceName may be null.
     */
    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfoHolder clientInfo,
            Integer logSource,
            String logSourceName,
            ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LogRequestBase) {
            LogRequest that = (LogRequest) o;
            // The longs compare by value, and the nullable fields match when both are null or both
            // are equal. ArrayList.equals compares the events element by element in order.
            return this.requestTimeMs == that.requestTimeMs
                    && this.requestUptimeMs == that.requestUptimeMs
                    && this.clientInfo.equals(that.clientInfo)
                    && (this.logSource == null
                    ? that.logSource == null
                    : this.logSource.equals(that.logSource))
                    && (this.logSourceName == null
                    ? that.logSourceName == null
                    : this.logSourceName.equals(that.logSourceName))
                    && this.logEvents.equals(that.logEvents)
                    && DefaultFields.DEFAULT.equals(DefaultFields.DEFAULT);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field; a null
        // optional field contributes 0.
        int h$ = 1;
        // Long.hashCode-like mixing
        long v = this.requestTimeMs;
        h$ *= 1000003;
        // Folding the high 32 bits onto the low ones keeps both halves in the hash: v = (1L << 32)
        // + 5 contributes 1 ^ 5 = 4.
        h$ ^= (int) (v ^ (v >>> 32));
        v = this.requestUptimeMs;
        h$ *= 1000003;
        h$ ^= (int) (v ^ (v >>> 32));
        h$ *= 1000003;
        h$ ^= this.clientInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logSource == null) ? 0 : this.logSource.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logSourceName == null) ? 0 : this.logSourceName.hashCode();
        h$ *= 1000003;
        h$ ^= this.logEvents.hashCode();
        h$ *= 1000003;
        h$ ^= DefaultFields.DEFAULT.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "LogRequest{"
                + "requestTimeMs="
                + this.requestTimeMs
                + ", requestUptimeMs="
                + this.requestUptimeMs
                + ", clientInfo="
                + this.clientInfo
                + ", logSource="
                + this.logSource
                + ", logSourceName="
                + this.logSourceName
                + ", logEvents="
                + this.logEvents
                + ""
                + DefaultFields.DEFAULT
                + "}";
    }
}
