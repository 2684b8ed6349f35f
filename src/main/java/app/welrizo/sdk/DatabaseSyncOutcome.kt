/*
 * Holds five mutable flags reporting what one database sync changed, uploaded, or left dirty
 * locally.
 */
package app.welrizo.sdk

// 一次数据库同步的产出。
public data class DatabaseSyncOutcome(
    public var localReplicationChanged: Boolean,
    public var businessChanged: Boolean,
    public var cloudUploaded: Boolean,
    public var cloudAlreadyAbsorbed: Boolean,
    public var remainingLocalDirty: Boolean,
) {
    public companion object
}
