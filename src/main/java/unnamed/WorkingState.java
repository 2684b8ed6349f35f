/*
 * Route UI state for a running operation; its route is always PluginHost.OnDeviceWirelessAdb.
 */
package unnamed;

public final class WorkingState implements RouteUiState {
    public final Operation operation;

    public WorkingState(Operation operation) {
        this.operation = operation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkingState)) {
            return false;
        }
        WorkingState workingState = (WorkingState) obj;
        // Operations are compared by reference, so two states match only when they hold the same
        // operation instance.
        if (this.operation == workingState.operation) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The route is constant, so its term is the same for every instance; only the operation's
        // hash tells instances apart.
        return this.operation.hashCode() + (PluginHost.OnDeviceWirelessAdb.hashCode() * 31);
    }

    public final String toString() {
        return "Working(route=" + PluginHost.OnDeviceWirelessAdb + ", operation=" + this.operation + ")";
    }
}
