package app.welrizo.sdk;

/**
 * Calls that HashPasswordProvider forwards to its native handle.
 */
public interface HashPasswordProviderInterface {

	String getMasterPassword();

	// Qualified, since the field shares its name with the nested class
	public static final Companion Companion = HashPasswordProviderInterface.Companion.$$INSTANCE;

	final class Companion {
		static final Companion $$INSTANCE = new Companion();
		private Companion() {
		}
	}
}
