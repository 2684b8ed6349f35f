package unnamed;

/** Search bar event: whether the search bar is enabled. */
public final class EnabledChanged extends SearchBarEvent {
    public final boolean enabled;

    public EnabledChanged(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledChanged)) {
            return false;
        }
        return this.enabled == ((EnabledChanged) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "EnabledChanged(enabled=" + this.enabled + ")";
    }
}
