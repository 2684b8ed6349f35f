package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sequence helpers: join to text, collect to a set. */
public final class JoinerKt {
    private JoinerKt() {
    }

    /**
     * The elements as text parted by the separator (", " when null); each element goes through
     * transform (a function of one argument) when one is given. mask is the caller's flag of which
     * arguments it left at their defaults.
     */
    public static String joinToString(ChannelSource items, CharSequence separator, Object transform, int mask) {
        return CollectionUtils.joinToString(items::iterator, separator, null, null, transform, mask);
    }

    public static <T> Set<T> toSet(ChannelSource items) {
        Set<T> set = new LinkedHashSet<>();
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            set.add(it.next());
        }
        return set;
    }
}
