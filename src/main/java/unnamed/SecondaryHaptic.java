package unnamed;

/** A haptic request that the vendor helpers answer with no effect. */
public final class SecondaryHaptic implements HapticEvent {
    public static final SecondaryHaptic INSTANCE = new SecondaryHaptic();
}
