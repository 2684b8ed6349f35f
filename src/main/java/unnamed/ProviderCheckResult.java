/*
 * The three outcomes of a provider check: missing, owned by another package, or signer mismatch.
 */
package unnamed;

public enum ProviderCheckResult {
    ProviderMissing,
    ProviderOwnedByAnotherPackage,
    SignerMismatch;
}
