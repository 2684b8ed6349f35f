package unnamed;

import java.util.Comparator;

/** Kind 18: longer strings first, so a regex alternation built from them tries the longest match first. */
public final class SelectorComparator implements Comparator<Object> {
    public final byte kind;

    public SelectorComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((String) second).length(), ((String) first).length());
    }
}
