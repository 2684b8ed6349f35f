/*
 * Formats null as the text "null" and hands every other value to delegate; previous is only passed
 * to the superclass constructor.
 */
package unnamed;

public final class NullSafeFormatter extends f4 {
    public final f4 delegate;

    public NullSafeFormatter(f4 delegate, f4 previous) {
        super(previous);
        this.delegate = delegate;
    }

    @Override
    public final CharSequence b(Object value) {
        if (value == null) return "null";
        return delegate.b(value);
    }
}
