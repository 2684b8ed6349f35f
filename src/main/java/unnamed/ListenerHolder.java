/*
 * Takes the target of a SingleCharState, casts it to ListenerRegistry and keeps it as a final
 * field.
 */
package unnamed;

public final class ListenerHolder {
    public final ListenerRegistry listener;

    public ListenerHolder(SingleCharState singleCharState) {
        this.listener = (ListenerRegistry) singleCharState.target;
    }
}
