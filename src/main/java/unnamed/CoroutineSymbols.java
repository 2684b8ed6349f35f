package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Marker values of a finishing job's state. */
public abstract class CoroutineSymbols {
    /** Stored as the exceptions holder once the exceptions are sealed: no exception is added after it. */
    public static final Symbol SEALED = new Symbol("SEALED");
}
