/*
 * Singleton marker that selects the constructor overload taking a raw handle.
 */
package app.welrizo.sdk;

public final class UniffiWithHandle {
    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
