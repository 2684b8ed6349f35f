package app.welrizo.sdk;

// Exception class, used for errors which are internal
// to the bindings.
public final class InternalException extends RuntimeException {
	/**
	 * uniffiCloneHandle throws this when called on an object created without a handle.
	 */
	public InternalException(String message) {
		super(message);
	}
}
