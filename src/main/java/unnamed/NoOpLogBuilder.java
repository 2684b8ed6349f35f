/*
 * A LogBuilder that records nothing: the builder methods return the same instance so calls can be
 * chained, and log discards its message and arguments.
 */
package unnamed;

public final class NoOpLogBuilder implements LogBuilder {
    @Override // unnamed.LogBuilder
    public final LogBuilder withCause(Exception exc) {
        return this;
    }

    @Override // unnamed.LogBuilder
    public final LogBuilder withStack() {
        return this;
    }

    @Override // unnamed.LogBuilder
    public final void log(String str, Object[] objArr) {
    }
}
