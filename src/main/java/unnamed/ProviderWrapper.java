/*
 * Holds one DialogController, fixed at construction, in the source field.
 */
package unnamed;

public final class ProviderWrapper {
    public final DialogController source;

    public ProviderWrapper(DialogController inner) {
        this.source = inner;
    }
}
