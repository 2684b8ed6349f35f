/*
 * Splits a CharSequence into lines lazily, treating "\n", "\r" and "\r\n" as separators and
 * leaving them out of the returned strings. hasNext scans from nextStart, caches lineEnd and the
 * separator length, and sets state; next returns the substring and moves past the separator. The
 * text after the last separator is always returned as a final line, even when empty. So "a\n"
 * yields "a" then "", and "" yields one "".
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class LineIterator implements Iterator, KMappedMarker {
    // 0 = not computed yet, 1 = next line ready, 2 = finished
    public byte state;
    public int nextStart;
    public int lineEnd;
    public int separatorLength;
    public final CharSequence sequence;



    public LineIterator(CharSequence sequence) {
        sequence.getClass();
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        byte currentState = state;
        // A cached answer is reused, so repeated hasNext calls do not rescan, and state 2 stays
        // final.
        if (currentState != 0) {
            return currentState == 1;
        }
        int separatorLength = this.separatorLength;
        int newSeparatorLength = 2;
        // A negative length means the previous line ran to the end of the input, so no line is
        // left.
        if (separatorLength < 0) {
            state = 2;
            return false;
        }
        CharSequence sequence = this.sequence;
        int end = sequence.length();
        int index = nextStart;
        int limit = sequence.length();
        while (true) {
            if (index >= limit) {
                newSeparatorLength = -1;
                break;
            }
            char c = sequence.charAt(index);
            if (c != '\n' && c != '\r') {
                index++;
                continue;
            }
            int next;
            // "\r" followed by "\n" keeps length 2, so both characters are skipped; a lone "\r" or
            // "\n" sets length 1. With "a\r\nb", the first line ends at 1 and the next starts at
            // 3.
            if (c != '\r' || (next = index + 1) >= sequence.length() || sequence.charAt(next) != '\n') {
                newSeparatorLength = 1;
            }
            end = index;
            break;
        }
        state = 1;
        this.separatorLength = newSeparatorLength;
        lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Clears the cache so the following hasNext scans again from the updated nextStart.
            state = 0;
            int lineEnd = this.lineEnd;
            int start = nextStart;
            // After the last line this gives lineEnd - 1, which is never read, because hasNext
            // stops on the negative length first.
            nextStart = separatorLength + lineEnd;
            return sequence.subSequence(start, lineEnd).toString();
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
