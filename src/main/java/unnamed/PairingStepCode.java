package unnamed;

/** The pairing step where the user enters the pairing code. */
public final class PairingStepCode implements PairingTaskStep {
    @Override
    public boolean equals(Object other) {
        return other instanceof PairingStepCode;
    }

    @Override
    public int hashCode() {
        return PairingStepCode.class.hashCode();
    }

    @Override
    public String toString() {
        return "Code";
    }
}
