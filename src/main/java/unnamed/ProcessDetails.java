package unnamed;

/**
 * One running process of the app, as the session reports list them: its name, pid, importance,
 * and whether it is the app's default (main) process.
 */
public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) o;
        return this.processName.equals(other.processName) && this.pid == other.pid
                && this.importance == other.importance && this.isDefaultProcess == other.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        return ((((this.processName.hashCode() * 31) + this.pid) * 31 + this.importance) * 31) + Boolean.hashCode(this.isDefaultProcess);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance="
                + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
