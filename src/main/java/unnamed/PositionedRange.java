/*
 * Plain holder of a start index, an end index and a Severity, kept in the field named range; the
 * constructor does not check the order of the indices.
 */
package unnamed;

public final class PositionedRange {
    public final int startIndex;
    public final int endIndex;
    public final Severity range;

    public PositionedRange(int startIndex, int endIndex, Severity severity) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.range = severity;
    }
}
