/*
 * Validates and stores how output lines are separated and indented. newline may contain only
 * carriage returns and line feeds, and indent only spaces and tabs; either may be empty. EMPTY and
 * PRETTY are ready-made settings.
 */
package unnamed;

/**
 * Class that holds information about output line formatting.
 */
public final class LineFormat {
    /** No newlines and no indentation. */
    public static final LineFormat EMPTY = new LineFormat("", "", false);

    /** Newlines with a two-space indent. */
    public static final LineFormat PRETTY = new LineFormat("\n", "  ", true);

    public final String newline, indent;
    /**
     * endsWithNewline is stored without being checked against newline.
     */
    public final boolean endsWithNewline;

    public LineFormat(String newline, String indent, boolean endsWithNewline) {
        // matches tests the whole string, so "\r\n" passes but " \n" fails.
        if (!newline.matches("[\r\n]*")) {
            WindowHelper.throwIllegalArgument("Only combinations of \\n and \\r " + "are allowed in newline.");
            throw null;
        }

        if (!indent.matches("[ \t]*")) {
            WindowHelper.throwIllegalArgument("Only combinations of spaces " + "and tabs are allowed in indent.");
            throw null;
        }

        this.newline = newline;
        this.indent = indent;
        this.endsWithNewline = endsWithNewline;
    }
}
