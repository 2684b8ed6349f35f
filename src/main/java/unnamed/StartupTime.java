/*
 * Value holder for three clock readings taken together, in milliseconds: epoch time, elapsed
 * realtime and uptime. equals, hashCode and toString are written by hand over all three fields.
 */
package unnamed;

public final class StartupTime {
    public final long elapsedRealtimeMillis;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtimeMillis, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            // Equal only when all three readings match exactly.
            if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtimeMillis == startupTime.elapsedRealtimeMillis && this.uptimeMillis == startupTime.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtimeMillis;
        // Each long is folded to an int by XORing its high and low halves. For example, epoch 1
        // folds to 1 and 1 ^ 1000003 = 1000002, which is multiplied by 1000003 before elapsed is
        // XORed in.
        int hash = ((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)));
        long uptime = this.uptimeMillis;
        return (hash * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        // The label reads elapsedRealtime although the field is elapsedRealtimeMillis.
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtimeMillis);
        sb.append(", uptimeMillis=");
        return Formats.appendValue(sb, this.uptimeMillis, "}");
    }
}
