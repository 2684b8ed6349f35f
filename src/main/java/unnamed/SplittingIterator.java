/*
 * Lazy iterator over the pieces of a string, cut at each character the splitter's matcher accepts.
 * hasNext finds the next piece and caches it behind a state flag, and next hands out the cached
 * piece and clears it. Empty pieces can be skipped, and a limit caps the count, with the last
 * piece taking the rest of the string.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {
    public final OcrJob splitter;
    public int limit;
    public int state;
    public final CharFilter trimmer;
    public final boolean omitEmptyStrings;
    public final String toSplit;
    public int offset;
    public String nextToken;

    /**
     * State 2 means no piece is cached yet. The options supply the trimmer, the empty-piece flag
     * and the limit.
     */
    public SplittingIterator(OcrJob splitter, SelectionState options, String str) {
        super();
        this.splitter = splitter;
        this.state = 2;
        this.offset = 0;
        this.trimmer = (CharFilter) options.target;
        this.omitEmptyStrings = options.inclusive;
        this.limit = options.mode;
        this.toSplit = str;
    }

    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != 4);
        int stateIndex = Logger2.stateOrdinal(this.state);
        if (stateIndex == 0) {
            return true;
        }
        if (stateIndex == 2) {
            return false;
        }
        // State 4 marks a computation in progress, so if it throws, the checkState above rejects
        // every later call.
        this.state = 4;
        int start = this.offset;
        String token;
        while (true) {
            int end = this.offset;
            // An offset of -1 means the string is used up, so state 3 is left and hasNext returns
            // false.
            if (end == -1) {
                this.state = 3;
                token = null;
                break;
            }
            SingleCharMatcher singleCharMatcher = (SingleCharMatcher) this.splitter.value;
            int length = this.toSplit.length();
            Checks.checkPositionIndex(end, length);
            // Find the next separator at or after the current offset
            while (true) {
                if (end >= length) {
                    end = -1;
                    break;
                }
                if (singleCharMatcher.matches(this.toSplit.charAt(end))) {
                    break;
                }
                end++;
            }
            int next;
            // With no separator found, the piece runs to the end. For "a,,b" split on ',' the
            // pieces are "a", "" and "b".
            if (end == -1) {
                end = this.toSplit.length();
                this.offset = -1;
                next = -1;
            } else {
                next = end + 1;
                this.offset = next;
            }
            if (next == start) {
                next++;
                this.offset = next;
                if (next > this.toSplit.length()) {
                    this.offset = -1;
                }
                continue;
            }
            if (start < end) {
                this.toSplit.charAt(start);
                this.trimmer.getClass();
                this.toSplit.charAt(end - 1);
                this.trimmer.getClass();
            }
            // The empty piece in "a,,b" is skipped by restarting at the new offset, giving "a" and
            // "b".
            if (this.omitEmptyStrings && start == end) {
                start = this.offset;
                continue;
            }
            // With one piece left it runs to the end, so a limit of 2 on "a,b,c" gives "a" and
            // then "b,c". A limit of 0 or less never reaches 1, so it sets no cap.
            if (this.limit == 1) {
                end = this.toSplit.length();
                this.offset = -1;
                if (end > start) {
                    this.toSplit.charAt(end - 1);
                    this.trimmer.getClass();
                }
            } else {
                this.limit--;
            }
            token = this.toSplit.subSequence(start, end).toString();
            break;
        }
        this.nextToken = token;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 makes the next hasNext compute a fresh piece.
            this.state = 2;
            String str = this.nextToken;
            this.nextToken = null;
            return str;
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
