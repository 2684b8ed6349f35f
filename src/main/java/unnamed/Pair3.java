/*
 * Immutable two-value pair whose equality allows null on either side.
 */
package unnamed;

import java.util.Objects;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair3)) {
            return false;
        }
        Pair3 p = (Pair3) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR is symmetric, so (a, b) and (b, a) collide, and a pair of two equal values hashes to
        // 0; null counts as 0.
        int i = 0;
        int hashCode = first == null ? 0 : first.hashCode();
        if (second != null) {
            i = second.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
