/*
 * Five install states, from awaiting requirements to committed, cancelled or failed.
 */
package unnamed;

public enum InstallState {
    AwaitingRequirements, AwaitingVerification, Committed, Cancelled, Failed
}
