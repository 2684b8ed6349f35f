/*
 * Supplies a fixed default size of 512 through a static getter.
 */
package unnamed;

public abstract class Defaults8 {
    public static int getDefaultSize() {
        return 512;
    }
}
