package app.welrizo.clipboard;

/**
 * Turns the error buffer of a failed call into the exception the caller throws.
 */
public interface UniffiRustCallStatusErrorHandler<E extends Exception> {
    E lift(RustBuffer.ByValue errorBuf);
}
