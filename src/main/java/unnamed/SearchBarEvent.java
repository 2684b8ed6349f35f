package unnamed;

/**
 * A change of the search bar window's state, emitted into SearchBarController's event queue
 * (emitStateEvents sends one of each kind).
 */
public abstract class SearchBarEvent {
}
