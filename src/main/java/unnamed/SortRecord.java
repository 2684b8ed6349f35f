package unnamed;

import android.text.style.URLSpan;

/**
 * One link found in a text: its url, where it starts and ends, and the span already attached for
 * it (null for a link found by a pattern). Records order by start, and a longer one first when two
 * start at the same offset.
 */
public final class SortRecord implements Comparable<SortRecord> {
    public URLSpan span;
    public String url;
    public int start;
    public int end;

    @Override
    public int compareTo(SortRecord other) {
        if (start < other.start) {
            return -1;
        }
        if (start > other.start) {
            return 1;
        }
        return Integer.compare(other.end, end);
    }
}
