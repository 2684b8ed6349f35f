package unnamed;

/**
 * The value a sparse array keeps in a slot whose entry was removed, so that the slot can be reused.
 */
public final class DeletedMarker {
    public static final Object DELETED = new Object();

    private DeletedMarker() {
    }
}
