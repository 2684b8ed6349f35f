/*
 * Holds one shared RefCounted constant, EMPTY, created once from StateHolders.of(0).
 */
package unnamed;

public abstract class ResultDefaults {
    public static final RefCounted EMPTY;

    static {
        EMPTY = StateHolders.of(0);
    }
}
