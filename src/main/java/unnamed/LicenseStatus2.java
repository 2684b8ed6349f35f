/*
 * Four license states: perpetual, valid, expiring and expired.
 */
package unnamed;

public enum LicenseStatus2 {
    PERPETUAL,
    VALID,
    EXPIRING,
    EXPIRED;
}
