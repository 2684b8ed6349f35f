package unnamed;

import java.io.Serializable;

/** The failed outcome of a caught call (Kotlin's Result.Failure): holds what was thrown. */
public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
