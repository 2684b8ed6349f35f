package unnamed;

/** A route shown at a setup step of its own (the on-device wireless ADB flow's init, retry or done step). */
public final class SetupState2 implements RouteUiState {
    public final SetupTaskStep step;

    public SetupState2(SetupTaskStep step) {
        step.getClass();
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SetupState2 && step.equals(((SetupState2) other).step));
    }

    @Override
    public int hashCode() {
        return step.hashCode();
    }

    @Override
    public String toString() {
        return "Setup(step=" + step + ")";
    }
}
