/*
 * Lists four sync trigger kinds: policy change, startup recovery, retry and periodic maintenance.
 */
package unnamed;

public enum SyncTrigger2 {
    PolicyChanged,
    StartupRecovery,
    Retry,
    PeriodicMaintenance
}
