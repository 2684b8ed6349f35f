/*
 * Wraps a single string as a list item source.
 */
package unnamed;

public final class TextValue implements ListItemSource {
    public final String value;

    public TextValue(String value) {
        super();
        this.value = value;
    }
}
