package unnamed;

/**
 * The stored local-adb pairing credentials: the "welrizo_local_adb_credentials" preferences,
 * encrypted with the package name plus "|local-adb-v1" as associated data (see
 * MultiServiceHolder's credential store).
 */
public final class CredentialsSpec {
    public static final CredentialsSpec INSTANCE = new CredentialsSpec();

    private CredentialsSpec() {
    }
}
