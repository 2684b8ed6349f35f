/*
 * Three lease outcome constants, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum LeaseOutcome {
    ActiveNearbyPairing,
    HeldByAnotherSession,
    DrainTimedOut
}
