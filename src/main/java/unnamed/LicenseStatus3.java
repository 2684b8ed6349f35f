/*
 * Nine license states. SERIALIZER holds a shared TypedAdapter created with kind 8.
 */
package unnamed;

public enum LicenseStatus3 {
    ACTIVE, EXPIRED, NEEDS_REFRESH, REVOKED, DEVICE_DEACTIVATED, LICENSE_EXPIRED, POLICY_BLOCKED, APP_VERSION_NOT_ALLOWED, INACTIVE;

    public static final TypedAdapter SERIALIZER = new TypedAdapter((byte)8);
}
