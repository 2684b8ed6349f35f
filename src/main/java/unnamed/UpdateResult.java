/*
 * Five outcome constants; their ordinals follow declaration order, with Success at 0.
 */
package unnamed;

public enum UpdateResult {
    Success,
    MaintenanceBusy,
    RestartRequired,
    Cancelled,
    SdkError;
}
