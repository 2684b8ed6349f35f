package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.Toast

/** Tells the user why a feature is not available: a denial opens the Pro page, a failed check shows its error. */
object EntitlementPrompt {
    fun show(activity: Activity, result: EntitlementResult) {
        when (result) {
            is EntitlementDenied -> activity.startActivity(Intent().setClassName(activity, "app.welrizo.v1.ui.settings.ProActivity"))
            is EntitlementError -> Toast.makeText(activity, result.error.message ?: result.error.toString(), Toast.LENGTH_LONG).show()
            EntitlementAllowed -> Unit
        }
    }
}
