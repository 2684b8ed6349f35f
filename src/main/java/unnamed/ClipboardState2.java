package unnamed;

import android.graphics.Typeface;

/**
 * The loaded emoji metadata: its flat buffer root (root), the code point trie built from it
 * (rootNode), the emoji font and the characters each emoji is drawn with (two per emoji).
 */
public final class ClipboardState2 {
    public final RootTableCursor root;
    public final TrieNode rootNode;
    public final Typeface typeface;
    public final char[] glyphChars;

    public ClipboardState2(RootTableCursor root, TrieNode rootNode, Typeface typeface, char[] glyphChars) {
        this.root = root;
        this.rootNode = rootNode;
        this.typeface = typeface;
        this.glyphChars = glyphChars;
    }
}
