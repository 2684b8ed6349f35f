package app.welrizo.sdk

/**
 * All three counts are ULong, so never negative; equality compares each.
 */
public data class BackupCounts (
    @get:JvmName("getClips_s_VKNKU") var `clips`: `ULong`,
    @get:JvmName("getDocs_s_VKNKU") var `docs`: `ULong`,
    @get:JvmName("getTemplates_s_VKNKU") var `templates`: `ULong`
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(clips: Long, docs: Long, templates: Long, marker: Void?) :
        this(clips.toULong(), docs.toULong(), templates.toULong())

    public companion object
}
