package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Sequence helpers: join to text, collect to a set. */
public final class JoinerKt {
    private JoinerKt() {
    }

    /**
     * The elements as text parted by the separator (", " when null); each element goes through
     * transform (a function of one argument) when one is given. mask is the caller's flag of which
     * arguments it left at their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(ChannelSource items, CharSequence separator, Object transform, int mask) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (count++ > 0) {
                sb.append(separator != null ? separator : ", ");
            }
            Object text = transform != null ? ((Function1) transform).invoke(item) : item;
            if (text instanceof CharSequence) {
                sb.append((CharSequence) text);
            } else if (text instanceof Character) {
                sb.append(((Character) text).charValue());
            } else {
                sb.append(text);
            }
        }
        return sb.toString();
    }

    public static <T> Set<T> toSet(ChannelSource items) {
        Set<T> set = new LinkedHashSet<>();
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            set.add(it.next());
        }
        return set;
    }
}
