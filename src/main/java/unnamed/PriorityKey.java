/*
 * An immutable key ordered by major, then minor. name and tag, both required to be non-null, play
 * no part in the ordering.
 */
package unnamed;

public final class PriorityKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String tag;

    public PriorityKey(String name, int major, String tag, int minor)
    {
        name.getClass();
        tag.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.tag = tag;
        return;
    }

    @Override
    public final int compareTo(Object other)
    {
        PriorityKey key = (PriorityKey) other;
        key.getClass();
        // For example, keys (2,5) and (2,3) differ by 0 in major, so the result is 5 - 3 = 2.
        int difference = this.major - key.major;
        if (difference == 0) {
            return this.minor - key.minor;
        }
        return difference;
    }
}
