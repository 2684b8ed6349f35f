package unnamed

import android.content.Context

/** The app's settings store, made ready at the end of the SDK bootstrap (ClipKitBootstrapper). */
object AppCache {
    /** Opens the settings store; PreloadTask then reads it once on the IO dispatcher. */
    @JvmStatic
    fun preload(context: Context) {
        ContextProvider.dataStore(context)
    }
}
