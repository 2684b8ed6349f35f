package unnamed

import android.content.Context

/** Holds the application context that models are loaded with; one per process (ClipHelpers.getModelLoader). */
class ModelHolder(@JvmField val context: Context) {
    companion object {
        @JvmField
        var instance: ModelHolder? = null
    }
}
