/*
 * Immutable format descriptor: a pattern, a separator char and a flag byte narrowed from ints,
 * plus a width that the three-argument constructor leaves at -1.
 */
package unnamed;

public final class FormatSpec {
    public final String pattern;

    public final char separator;

    public final byte flags;

    public final int width;

    public FormatSpec(int separator, int flags, String pattern, int width) {
        this.pattern = pattern;
        this.separator = (char)separator;
        this.flags = (byte)flags;
        this.width = width;
    }

    public FormatSpec(String pattern, int separator, int flags) {
        this.pattern = pattern;
        this.separator = (char)separator;
        this.flags = (byte)flags;
        this.width = -1;
    }
}
