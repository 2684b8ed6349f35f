/*
 * Five license states, with a shared SetupSupport instance kept as CONVERTER.
 */
package unnamed;

public enum LicenseState {
    NONE,
    REFRESH_REQUIRED,
    REACTIVATION_REQUIRED,
    STOP_USING_LICENSE,
    USE_OFFLINE_CREDENTIAL_IF_VALID;

    public static final SetupSupport CONVERTER = new SetupSupport((byte) 8);
}
