package unnamed

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.welrizo.v1.R

/** Asks for a new name of a clip, starting from [title]; Save hands the entered text to [onRename]. */
fun showRenameDialog(activity: Activity, title: String, onRename: (Any?) -> Any?) {
    val input = EditText(activity)
    input.setText(title)
    input.setSelection(input.text.length)
    AlertDialog.Builder(activity)
        .setTitle(R.string.rename)
        .setView(input)
        .setPositiveButton(R.string.save) { _, _ -> onRename(input.text.toString()) }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/**
 * Asks for a clip's quick-input alias, starting from [alias]: Save hands a non-blank alias to
 * [onSave]; closing the dialog any other way runs [onCancel].
 */
fun showAliasDialog(activity: Activity, alias: String?, onCancel: () -> Any?, onSave: (Any?) -> Any?) {
    val input = EditText(activity)
    input.setText(alias ?: "")
    input.setSelection(input.text.length)
    var saved = false
    AlertDialog.Builder(activity)
        .setTitle(if (alias.isNullOrEmpty()) R.string.quick_input_alias_add else R.string.quick_input_alias_edit)
        .setView(input)
        .setPositiveButton(R.string.save) { _, _ ->
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                saved = true
                onSave(text)
            }
        }
        .setNegativeButton(R.string.cancel, null)
        .setOnDismissListener { if (!saved) onCancel() }
        .show()
}
