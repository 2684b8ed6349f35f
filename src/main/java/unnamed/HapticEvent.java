package unnamed;

/** A haptic request handed to a vendor's haptic helper: PrimaryHaptic or SecondaryHaptic. */
public interface HapticEvent {
}
