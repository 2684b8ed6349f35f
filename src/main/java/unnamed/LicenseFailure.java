package unnamed;

/**
 * Why the license manager refused an operation; carried by LicenseManagerException.
 */
public enum LicenseFailure {
    UNAVAILABLE_CONTEXT,
    MISSING_LICENSE_ID,
    MISSING_EMAIL,
    INVALID_EMAIL,
    MISSING_PRODUCT_ID,
    MISSING_PURCHASE_TOKEN,
    NO_ACTIVE_PURCHASES
}
