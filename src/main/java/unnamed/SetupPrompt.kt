package unnamed

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.welrizo.v1.R

/** Tells that OCR needs setting up first, with a button to the OCR service settings. */
object SetupPrompt {
    @JvmStatic
    fun show(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                context.startActivity(Intent().setClassName(context, "app.welrizo.v1.ui.settings.OcrServiceActivity"))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
