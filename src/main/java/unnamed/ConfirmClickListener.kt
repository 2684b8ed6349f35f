package unnamed

import android.content.DialogInterface

/** The positive button of a confirmation dialog: kind 0 runs [onConfirm]. */
class ConfirmClickListener(private val onConfirm: () -> Unit, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onConfirm()
    }
}
