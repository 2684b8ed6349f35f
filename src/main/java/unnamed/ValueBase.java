package unnamed;

/** The common base of the app's small value classes (Signal, DefaultValues, LongValueHolder). */
public abstract class ValueBase {
}
