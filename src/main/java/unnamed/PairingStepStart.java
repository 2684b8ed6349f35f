package unnamed;

/** The first pairing step: turn on wireless debugging and start pairing. */
public final class PairingStepStart implements PairingTaskStep {
    public static final PairingStepStart INSTANCE = new PairingStepStart();

    private PairingStepStart() {
    }

    @Override
    public String toString() {
        return "Start";
    }
}
