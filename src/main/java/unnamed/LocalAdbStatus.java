package unnamed;

/** Whether a local ADB grant session is running, and its last error, as published to the app. */
public final class LocalAdbStatus {
    public final boolean active;
    public final String lastError;

    public LocalAdbStatus(boolean active, String lastError) {
        this.active = active;
        this.lastError = lastError;
    }

    @Override
    public final String toString() {
        return "LocalAdbStatus(active=" + this.active + ", lastError=" + this.lastError + ")";
    }
}
