/*
 * Immutable record of one process exit: pid, process name, reason code, importance, two memory
 * sizes, timestamp, an optional trace file and an optional build-id list. equals and hashCode
 * cover all nine fields, and toString prints them in declaration order.
 */
package unnamed;

import java.util.List;

public final class ExitInfoRecord extends ExitInfoBase {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final List buildIdMappingForArch;

    /**
     * Arguments follow field order: pid, processName, reasonCode, importance, pss, rss, timestamp,
     * traceFile, buildIdMappingForArch; nothing is null-checked here.
     */
    public ExitInfoRecord(int i, String str, int i2, int i3, long j, long j2, long j3, String str2, List list) {
        this.pid = i;
        this.processName = str;
        this.reasonCode = i2;
        this.importance = i3;
        this.pss = j;
        this.rss = j2;
        this.timestamp = j3;
        this.traceFile = str2;
        this.buildIdMappingForArch = list;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExitInfoBase)) {
            return false;
        }
        ExitInfoRecord other = (ExitInfoRecord) obj;
        // processName is compared with equals and hashed directly, so it must be non-null;
        // traceFile and the list may be null and then match only another null.
        if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pss == other.pss && this.rss == other.rss && this.timestamp == other.timestamp) {
            String str = this.traceFile;
            String traceFile = other.traceFile;
            if (str == null ? traceFile == null : str.equals(traceFile)) {
                List list = this.buildIdMappingForArch;
                List buildIdMappingForArch = other.buildIdMappingForArch;
                if (list == null ? buildIdMappingForArch == null : list.equals(buildIdMappingForArch)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step xors the next field into the running value and multiplies by 1000003, starting
        // from pid ^ 1000003.
        int iHashCode = (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003;
        long j = this.pss;
        long j2 = this.rss;
        long j3 = this.timestamp;
        String str = this.traceFile;
        // Each long is folded into an int by xoring its high and low 32-bit halves: pss =
        // 0x1_0000_0002 gives 0x1_0000_0003, which truncates to 3. A null traceFile adds 0.
        int iHashCode2 = (((((((iHashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List list = this.buildIdMappingForArch;
        return iHashCode2 ^ (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append("");
        sb.append(this.pss);
        sb.append("");
        sb.append(this.rss);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", traceFile=");
        sb.append(this.traceFile);
        sb.append(", buildIdMappingForArch=");
        return FormatUtils.appendListAndClose(sb, this.buildIdMappingForArch, "}");
    }
}
