/*
 * An immutable wrapper that holds one DragSession.
 */
package unnamed;

public final class ValueHolder4 {
    public final DragSession value;

    public ValueHolder4(DragSession dragSession) {
        this.value = dragSession;
    }
}
