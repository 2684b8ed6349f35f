/*
 * Permission result that records whether permission was already granted, together with a state.
 * Equality and hashing use both fields.
 */
package unnamed;

public final class PermissionGranted implements PermissionResult {
    public final boolean alreadyGranted;
    public final RootNotificationState state;

    public PermissionGranted(boolean alreadyGranted, RootNotificationState rootNotificationState) {
        this.alreadyGranted = alreadyGranted;
        this.state = rootNotificationState;
    }

    @Override
    public final boolean equals(Object obj) {
        // state is dereferenced directly, so a null state makes equals and hashCode throw
        // NullPointerException.
        return (this == obj) || ((obj instanceof PermissionGranted) && this.alreadyGranted == ((PermissionGranted) obj).alreadyGranted && this.state.equals(((PermissionGranted) obj).state));
    }

    @Override
    public final int hashCode() {
        // Equal results always hash equal, because the same two fields feed both methods.
        return this.state.hashCode() + (Boolean.hashCode(this.alreadyGranted) * 31);
    }

    @Override
    public final String toString() {
        return "Granted(alreadyGranted=" + this.alreadyGranted + ", state=" + this.state + ")";
    }
}
