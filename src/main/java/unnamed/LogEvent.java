/*
 * Immutable log event record of nine fields with AutoValue-style value semantics. equals checks
 * the fields in declaration order: primitives by value, nullable objects null-safely, and the byte
 * array by content. hashCode folds the same fields in the same order, so equal events hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * Stored as passed by the constructor, without copying; equality and hashing go by its
     * contents.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEventBase base = (LogEventBase) obj;
            LogEvent other = (LogEvent) base;
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer num = this.eventCode;
                // Two null event codes count as equal; otherwise Integer.equals compares values.
                if (num == null ? other.eventCode == null : num.equals(other.eventCode)) {
                    ComplianceData complianceData = this.complianceData;
                    if (complianceData == null ? other.complianceData == null : complianceData.equals(other.complianceData)) {
                        if (this.eventUptimeMs == other.eventUptimeMs) {
                            byte[] otherExtension = (base instanceof LogEvent ? (LogEvent) base : other).sourceExtension;
                            // Arrays.equals compares byte contents, so distinct arrays holding the
                            // same bytes match, and two null arrays match as well.
                            if (Arrays.equals(this.sourceExtension, otherExtension)) {
                                String string = this.sourceExtensionJsonProto3;
                                if (string == null ? other.sourceExtensionJsonProto3 == null : string.equals(other.sourceExtensionJsonProto3)) {
                                    if (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                                        NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
                                        if (connectionInfo == null ? other.networkConnectionInfo == null : connectionInfo.equals(other.networkConnectionInfo)) {
                                            ExperimentIds ids = this.experimentIds;
                                            if (ids == null ? other.experimentIds == null : ids.equals(other.experimentIds)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.eventTimeMs;
        int zero = 0;
        Integer num = this.eventCode;
        // Each step XORs in one field's hash and multiplies by 1000003. A long is first folded by
        // XOR of its high and low halves. For example, eventTimeMs 5 folds to 5, and 5 ^ 1000003 =
        // 1000006 before the first multiply.
        int hash = (((int) (time >>> 32 ^ time) ^ 1000003) * 1000003 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        ComplianceData complianceData = this.complianceData;
        hash = (hash ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        // Arrays.hashCode is content-based, which matches the Arrays.equals check; a null array
        // contributes 0.
        hash = ((hash ^ (int) (uptime >>> 32 ^ uptime)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String string = this.sourceExtensionJsonProto3;
        hash = (hash ^ (string == null ? 0 : string.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        NetworkConnectionInfo connectionInfo = this.networkConnectionInfo;
        hash = ((hash ^ (int) (offset >>> 32 ^ offset)) * 1000003 ^ (connectionInfo == null ? 0 : connectionInfo.hashCode())) * 1000003;
        ExperimentIds ids = this.experimentIds;
        // The last field is XORed in without a final multiply.
        return hash ^ (ids != null ? ids.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values instead of the array's identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
