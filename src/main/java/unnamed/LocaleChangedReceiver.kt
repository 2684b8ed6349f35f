package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** On a system locale change, applies the app's chosen locales again. */
class LocaleChangedReceiver(private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            LocaleUtils.applyAppLocales(context.applicationContext)
        }
    }
}
