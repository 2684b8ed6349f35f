package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object ContextUtils {
    /** Runs [action] each time the system broadcasts a configuration change. */
    @JvmStatic
    fun registerListener(context: Context, action: Action) {
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                action.invoke()
            }
        }, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
    }
}
