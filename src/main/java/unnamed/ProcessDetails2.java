/*
 * An immutable record of one process: its name, pid, importance and whether it is the default
 * process. Equality and hashing are value-based over all four fields, and toString prints each
 * one.
 */
package unnamed;

public final class ProcessDetails2 extends ProcessRecord {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails2(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProcessRecord) {
            ProcessDetails2 other = (ProcessDetails2) (ProcessRecord) o;
            String name = other.processName;
            // All four fields must match, and processName is dereferenced, so it must be non-null.
            if (this.processName.equals(name) && this.pid == other.pid) {
                if (this.importance == other.importance) {
                    if (this.defaultProcess == other.defaultProcess) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field, then multiplies by 1000003. The boolean adds 1231 or 1237,
        // the same values Boolean.hashCode uses, so equal objects hash equally.
        return (((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003 ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid).append(", importance=").append(this.importance).append(", defaultProcess=");
        return Logger2.appendAndBuild(sb, this.defaultProcess, "}");
    }
}
