package unnamed;

/**
 * Android's local-network access permission as the app sees it: {@link #Granted}, {@link #Unsupported}
 * (the system or the app's target doesn't have it), or missing ({@link MissingRecovery}, with the
 * way to get it).
 */
public interface ClipboardState {
    ClipboardState Granted = new ClipboardState() {
        @Override
        public String toString() {
            return "Granted";
        }
    };

    ClipboardState Unsupported = new ClipboardState() {
        @Override
        public String toString() {
            return "Unsupported";
        }
    };
}
