package unnamed;

/** READ_LOGS is granted. */
public final class Authorized implements ReadLogsAuthState {
    public static final Authorized INSTANCE = new Authorized();

    private Authorized() {
    }

    @Override
    public String toString() {
        return "Authorized";
    }
}
