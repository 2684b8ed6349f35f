package app.welrizo.sdk;

/**
 * Supplies the master password to the SDK.
 */
public interface PasswordProvider {
    Companion COMPANION = Companion.instance;

    /**
     * PasswordProviderImpl may return null here, because it lifts an optional native string.
     */
    String getMasterPassword();

    final class Companion {
        static final Companion instance = new Companion();

        private Companion() {
        }
    }
}
