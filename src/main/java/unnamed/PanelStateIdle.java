package unnamed;

/** The edge handle at rest: fully shown. */
public final class PanelStateIdle implements PanelState {
    public static final PanelStateIdle INSTANCE = new PanelStateIdle();

    private PanelStateIdle() {
    }

    public final String toString() {
        return "Idle";
    }
}
