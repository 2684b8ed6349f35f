package unnamed

import java.io.Serializable

/** The sync service's configuration, passed as the "opts" extra: what to monitor and how. */
data class Options2(
    val useForeground: Boolean,
    val monitorClipboard: Boolean,
    val monitorScreenshots: Boolean,
    val authMode: BackendKind,
) : Serializable
