package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.settings.ProActivity
import kotlinx.coroutines.launch

/** Activates the redeemed licence id under the email entered for the redemption. */
class ActivateLicenseClickListener(
    val activity: ProActivity,
    val licenseId: String,
    val email: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.lifecycleScope.launch(block = ProLicenseActivationCoroutine(activity, licenseId, email, 0))
    }
}
