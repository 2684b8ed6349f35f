package unnamed;

import java.io.Serializable;

/** A boolean that a lambda or another object can change (Kotlin's Ref.BooleanRef). */
public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
