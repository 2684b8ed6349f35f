package unnamed;

/** The grant button's decision when READ_LOGS is already granted on the Complete action: nothing to check, finish. */
public final class NoAction {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
