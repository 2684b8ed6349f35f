/*
 * Abstract text holder whose getText returns an empty string unless overridden.
 */
package unnamed;

public abstract class OptionalText {
    public String getText() {
        return "";
    }
}
