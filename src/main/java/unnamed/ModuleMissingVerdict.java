package unnamed;

/** The verdict when the clipboard module package is not installed. */
public final class ModuleMissingVerdict implements Verdict {
    public static final ModuleMissingVerdict INSTANCE = new ModuleMissingVerdict();

    private ModuleMissingVerdict() {
    }

    @Override
    public final String toString() {
        return "ModuleMissing";
    }
}
