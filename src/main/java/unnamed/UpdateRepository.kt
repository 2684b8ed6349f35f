package unnamed

import android.content.Context
import app.welrizo.sdk.UpdateManager
import app.welrizo.sdk.UpdateStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the latest app-update check: the UpdateManager (made once, under [lock]) and its last
 * [updateStatus], null until a check has run.
 */
class UpdateRepository(val context: Context) {
    @JvmField
    var updateManager: UpdateManager? = null

    @JvmField
    val lock = Any()

    @JvmField
    val updateStatus = MutableStateFlow<UpdateStatus?>(null)

    companion object {
        @Volatile
        private var instance: UpdateRepository? = null

        /** The one repository of the process, made on first use from the application context. */
        @JvmStatic
        fun getInstance(context: Context): UpdateRepository =
            instance ?: synchronized(this) {
                instance ?: UpdateRepository(context.applicationContext).also { instance = it }
            }
    }
}
