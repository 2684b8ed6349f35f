package unnamed

import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.settings.ProActivity
import kotlinx.coroutines.launch

/**
 * The redeem dialog's button on the pro screen: redeems the typed promo code under the typed
 * email. Kind 1 is the redeem mode of ProLicenseActivationCoroutine, which then offers to activate
 * the licence it gives.
 */
class RedeemClickListener(
    val codeField: EditText,
    val emailField: EditText,
    val activity: ProActivity,
    val kind: Byte,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val code = codeField.text.toString().trim()
        val email = emailField.text.toString().trim()
        activity.lifecycleScope.launch(block = ProLicenseActivationCoroutine(activity, code, email, kind))
    }
}
