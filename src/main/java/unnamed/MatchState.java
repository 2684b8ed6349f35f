package unnamed;

import java.nio.ByteBuffer;

/**
 * Where a scan stands in the emoji trie: state 1 waits for a first code point, 2 is inside a
 * match; currentNode is the node reached, flushNode the last complete match.
 */
public final class MatchState {
    public final TrieNode rootNode;
    public TrieNode currentNode;
    public TrieNode flushNode;
    public int state = 1;
    public int matchCount;
    public int lastCodepoint;

    public MatchState(TrieNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public int reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.matchCount = 0;
        return 1;
    }

    /**
     * True when the emoji reached is drawn as an emoji by default (its metadata's default-emoji
     * flag) or the last code point was the emoji variation selector U+FE0F.
     */
    public boolean isEmojiPresentation() {
        if (this.lastCodepoint == 0xFE0F) {
            return true;
        }
        CodepointTable metadata = this.currentNode.metadata;
        if (metadata == null) {
            return false;
        }
        ByteBufferCursor table = metadata.getTable();
        int offset = table.fieldOffset(6);
        return offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
    }
}
