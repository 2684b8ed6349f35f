/*
 * Tracks where an emoji sequence match stands in a trie: currentNode starts at the root, and reset
 * returns to it with state 1 and a length of zero. isEmojiPresentation reads a flag (field 6) from
 * the current node's metadata and, if that gives nothing, checks whether the previous code point
 * was U+FE0F.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceMatcher {
    public EmojiTrieNode pendingNode;
    public int previousCodePoint;
    public int sequenceLength;
    public byte state = 1;
    public final EmojiTrieNode rootNode;
    public EmojiTrieNode currentNode;

    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.sequenceLength = 0;
    }

    public final boolean isEmojiPresentation() {
        ByteBufferCursor item = this.currentNode.data.metadataItem();
        int offset = item.fieldOffset(6);
        // A field offset of 0 skips the buffer read and goes straight to the code point check.
        if (offset != 0) {
            byte flag = ((ByteBuffer) item.buffer).get(offset + item.position);
            if (flag != 0) {
                return true;
            }
        }

        // U+FE0F, the emoji presentation variation selector
        return this.previousCodePoint == 65039;
    }

    public EmojiSequenceMatcher(EmojiTrieNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }
}
