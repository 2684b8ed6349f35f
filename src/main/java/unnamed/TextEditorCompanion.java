package unnamed;

/**
 * The companion of the text editor screen.
 */
public final class TextEditorCompanion {
}
