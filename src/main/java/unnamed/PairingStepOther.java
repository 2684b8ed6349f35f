package unnamed;

/** A pairing step other than the start and the code entry. */
public final class PairingStepOther implements PairingTaskStep {
    @Override
    public boolean equals(Object other) {
        return other instanceof PairingStepOther;
    }

    @Override
    public int hashCode() {
        return PairingStepOther.class.hashCode();
    }

    @Override
    public String toString() {
        return "Other";
    }
}
