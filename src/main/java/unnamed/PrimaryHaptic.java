package unnamed;

/** A haptic request for one of the device's three feedback effects. */
public final class PrimaryHaptic implements HapticEvent {
    public final HapticKind kind;

    public PrimaryHaptic(HapticKind kind) {
        this.kind = kind;
    }
}
