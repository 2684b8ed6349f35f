/*
 * Single shared ProviderBase subclass that adds nothing but its "No-op Provider" toString.
 */
package unnamed;

public final class NoOpProvider extends ProviderBase {

    public static final NoOpProvider instance = new NoOpProvider();

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
