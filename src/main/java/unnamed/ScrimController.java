package unnamed;

/** The scrim's state: 0 while hidden. */
public final class ScrimController {
    public int state;

    public final void update(int state) {
        this.state = state;
    }
}
