package unnamed

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.welrizo.v1.R

/**
 * Shows the text that OCR read from an image ("ocr_text"), with the engine and time it took
 * ("ocr_caption"); Copy puts the text on the clipboard. An empty text shows the "nothing found"
 * message.
 */
class OcrResultDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val text = arguments?.getString("ocr_text").orEmpty()
        val caption = arguments?.getString("ocr_caption")
        val builder = AlertDialog.Builder(context)
            .setTitle(caption ?: getString(R.string.ocr_extract_text))
            .setNegativeButton(R.string.close, null)
        if (text.isBlank()) {
            builder.setMessage(R.string.ocr_window_empty)
        } else {
            builder.setMessage(text)
            builder.setPositiveButton(R.string.copy) { _, _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("ocr_result", text))
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
            }
        }
        return builder.create()
    }
}
