package unnamed;

/** READ_LOGS is not granted. */
public final class Unauthorized implements ReadLogsAuthState {
    public static final Unauthorized INSTANCE = new Unauthorized();

    private Unauthorized() {
    }

    @Override
    public String toString() {
        return "Unauthorized";
    }
}
