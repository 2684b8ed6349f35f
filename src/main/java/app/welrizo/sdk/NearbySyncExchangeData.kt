/*
 * Sealed payload whose only case, SyncConfig, carries a cloud sync credential.
 */
package app.welrizo.sdk

public sealed class NearbySyncExchangeData {
    public data class SyncConfig(val credential: CloudSyncCredential) : NearbySyncExchangeData() {
        public companion object
    }

    public companion object
}
