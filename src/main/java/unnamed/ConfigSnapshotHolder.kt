package unnamed

/** Holds the quick panel's latest layout snapshot (a [QuickPanelRenderState]). */
class ConfigSnapshotHolder(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @Volatile
    var snapshot: Any? = null
}
