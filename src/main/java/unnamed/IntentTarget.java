package unnamed;

/** The options contract of a function whose setup is missing: the screen to open ([value]) first. */
public final class IntentTarget implements OptionsContract {
    public final SetupState value;

    public IntentTarget(SetupState value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentTarget)) {
            return false;
        }
        return this.value.equals(((IntentTarget) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "IntentTarget(value=" + this.value + ")";
    }
}
