package unnamed;

/** The grant button's decision to refresh the screen with the given permission state. */
public final class ActionWithState {
    public final ReadLogsAuthState state;

    public ActionWithState(ReadLogsAuthState state) {
        state.getClass();
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ActionWithState && state.equals(((ActionWithState) other).state));
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "ActionWithState(state=" + state + ")";
    }
}
