package unnamed;

/**
 * withCause and withStack return a builder, so calls chain before log.
 */
public interface LogBuilder {

        LogBuilder withCause(Exception cause);

        LogBuilder withStack();

        void log(String format, Object[] args);
}
