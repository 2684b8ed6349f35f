package unnamed

import android.content.Context
import android.content.res.Configuration

object ConfigurationHelper {
    /** A copy of the context's current configuration. */
    @JvmStatic
    fun current(context: Context): Configuration = Configuration(context.resources.configuration)
}
