/*
 * Immutable UI value for a failed run: a LabelItem text with needsSetup and retry flags decoded
 * from one int, then compared and hashed over all three fields.
 */
package unnamed;

public final class RunFailureUi {
    public final LabelItem text;

    public final boolean needsSetup;

    public final boolean retry;

    // Bit 2 clears needsSetup, bit 4 sets retry.
    public RunFailureUi(LabelItem text, int flags) {
        // For example, flags 0 gives needsSetup true and retry false, while flags 6 gives
        // needsSetup false and retry true.
        boolean needsSetup = (flags & 2) == 0;
        boolean retry = (flags & 4) != 0;
        this.text = text;
        this.needsSetup = needsSetup;
        this.retry = retry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RunFailureUi)) return false;
        RunFailureUi that = (RunFailureUi) other;
        return text.equals(that.text) && needsSetup == that.needsSetup && retry == that.retry;
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + Boolean.hashCode(needsSetup);
        result = 31 * result + Boolean.hashCode(retry);
        return result;
    }

    @Override
    public String toString() {
        return Formats.finish(new StringBuilder(
        "RunFailureUi(text=").append(text).append(", needsSetup=").append(needsSetup).append(", retry="), retry, ")");
    }

}
