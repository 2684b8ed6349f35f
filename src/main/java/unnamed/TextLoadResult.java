package unnamed;

/** What reading a text file gives: its text (LoadedText) or the finding that it is binary (BinaryText). */
public interface TextLoadResult {
}
