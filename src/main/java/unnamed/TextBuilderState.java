/*
 * A mutable text-building cursor: a buffer, a label, an index starting at 0 and a lastIndex
 * starting at -1.
 */
package unnamed;

public final class TextBuilderState {
    public final StringBuilder buffer = new StringBuilder();

    public String label;
    public int lastIndex = -1;
    public int index;
}
