package unnamed;

/**
 * The content read from a file (TruncatedText: its text, and whether it was cut short).
 */
public interface FileContent {
}
