package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Whether the app's accessibility service is enabled: read at once and again each time the
 * system's list of enabled accessibility services changes, on the default dispatcher, repeats
 * dropped (FutureAtomicHelper.createDataStore, the system setting of MainActivity's banners).
 */
object AccessibilitySettingFlow {
    @JvmStatic
    fun create(context: Context): Flow<Boolean> = callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(Unit)
            }
        }
        val resolver = context.contentResolver
        resolver.registerContentObserver(
            Settings.Secure.getUriFor(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES), false, observer)
        trySend(Unit)
        awaitClose { resolver.unregisterContentObserver(observer) }
    }.map { BackgroundAccessChecker.isEnabled(context) }
        .flowOn(Dispatchers.Default)
        .distinctUntilChanged()
}
