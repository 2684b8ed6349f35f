package unnamed;

import java.io.Serializable;

/** An int that a lambda or another object can change (Kotlin's Ref.IntRef). */
public final class IntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
