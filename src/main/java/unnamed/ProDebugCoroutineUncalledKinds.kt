package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.ProDebugActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The member of ProDebugCoroutine that nothing calls (nothing constructs ProDebugCoroutine; this
// one names the binding's reportText and reportTimeText, which ProDebugActivity's binding doesn't
// have), moved here line for line. Kept out of the build.
class ProDebugCoroutineUncalledKinds(private val activity: ProDebugActivity) {

    suspend fun loadReport() {
        // Builds the report on the IO dispatcher; the view updates below run back on the caller's
        // context.
        val report = withContext(Dispatchers.IO) { activity.buildDebugReport() }
        activity.getBinding().reportText.text = report
        // The timestamp is the load time, formatted with the device locale.
        activity.getBinding().reportTimeText.text = activity.getString(
            R.string.pro_iap_debug_report_generated,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        )
    }
}
