package unnamed;

/**
 * Whether the activity has reported itself fully drawn; read and set under {@link #lock}.
 */
public final class FlagState {
    public final Object lock = new Object();
    public boolean flag;
}
