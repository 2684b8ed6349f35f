/*
 * Holder for one final string, returned unchanged by toString; EMPTY comes from
 * StateHolders.of(0).
 */
package unnamed;

public final class NamedValue {
    public static final RefCounted EMPTY = StateHolders.of(0);
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
