/*
 * Log entry carrying one text content, compared and hashed by that content.
 */
package unnamed;

public final class LogMessage extends LogEntry {
    public final String content;

    /**
     * Content is not null-checked here, but equals and hashCode call its methods, so a null
     * content throws there.
     */
    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndFinish(new StringBuilder("Log{content="), this.content, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEntry) {
            return this.content.equals(((LogMessage) o).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps the same hash scheme as other value types in this package.
        return 1000003 ^ this.content.hashCode();
    }
}
