/*
 * Immutable holder of a program and two lists, with equality, hashing and toString built from all
 * three fields in the same order.
 */
package unnamed;

public final class DetailLinesUi
{
    public final Program program;
    public final BackingArrayList lines;
    public final BackingArrayList actions;
    
    public DetailLinesUi(final Program program, final BackingArrayList lines, final BackingArrayList actions) {
        this.program = program;
        this.lines = lines;
        this.actions = actions;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof DetailLinesUi)) {
                return false;
            }
            final DetailLinesUi detailLinesUi = (DetailLinesUi)o;
            // The same instance short-circuits to true; otherwise all three fields must be equal.
            if (!this.program.equals(detailLinesUi.program) || !this.lines.equals(detailLinesUi.lines) || !this.actions.equals(detailLinesUi.actions)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // With field hashes p, l and a the result is (p*31 + l)*31 + a, and int overflow wraps
        // silently.
        return (this.program.hashCode() * 31 + this.lines.hashCode()) * 31 + this.actions.hashCode();
    }
    
    @Override
    public final String toString() {
        // Produces text of the form "DetailLinesUi(program=..., lines=..., actions=...)".
        final StringBuilder sb = new StringBuilder("DetailLinesUi(program=");
        sb.append(this.program);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(')');
        return sb.toString();
    }
}
