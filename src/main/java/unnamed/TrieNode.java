package unnamed;

import android.util.SparseArray;

/**
 * One node of the emoji code point trie: its children by code point, and the emoji that ends here
 * (null when no emoji ends at this node).
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children = new SparseArray<>(1);
    public CodepointTable metadata;
}
