/*
 * Process-wide singleton holding an observable state that starts from the shared initialState
 * snapshot.
 */
package unnamed;

public final class StateHolder3 {

    public static final StateSnapshot initialState = new StateSnapshot(true, null, null);

    public static final StateHolder3 INSTANCE = new StateHolder3();

    public final ObservableState state = new ObservableState(initialState);

}
