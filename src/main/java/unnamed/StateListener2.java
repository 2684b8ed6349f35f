package unnamed;

/** Told when the network connection goes up (true) or down (false). */
public interface StateListener2 {
    void dispatch(boolean connected);
}
