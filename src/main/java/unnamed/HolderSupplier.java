/*
 * Supplies a process name on demand: kind 0 reads processName from the holder's details value, and
 * any other kind asks RunningProcesses for the current process using the holder's context.
 */
package unnamed;

public final class HolderSupplier implements Action {

    public final byte kind;
    public final ProcessInfoHolder holder;

    public HolderSupplier(ProcessInfoHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final ProcessInfoHolder holder = this.holder;
        switch (kind) {
            case 0:
                return ((ProcessDetails) holder.details.getValue()).processName;
            default:
                return RunningProcesses.currentProcess(holder.context);
        }
    }
}
