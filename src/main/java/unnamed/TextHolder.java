/*
 * Credentials holding one string; a null string throws NullPointerException.
 */
package unnamed;

public final class TextHolder implements Credentials {
    public final String text;

    public TextHolder(String text) {
        text.getClass();
        this.text = text;
    }
}
