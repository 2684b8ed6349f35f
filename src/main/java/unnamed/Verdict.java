package unnamed;

/** The outcome of checking the clipboard provider module; null means the module is trusted. */
public interface Verdict {
}
