package unnamed;

/**
 * Holds the SourceElement given at construction.
 */
public final class SourceHolder3 implements SourceMarker {
    public final SourceElement source;

    public SourceHolder3(SourceElement elem)
    {
        this.source = elem;
        return;
    }
}
