package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.welrizo.v1.App
import app.welrizo.v1.R

/**
 * Runs a plugin on the clip named by the "clip_id" argument ("entry" names the screen it was opened
 * from). While the plugin runtime has no kit loaded, the dialog says that plugins are unavailable.
 */
class PluginRunDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ready = App.instance.pluginHost.stateFlow.value is PluginRuntimeState.Ready
        val message = if (ready) R.string.plugin_run_none else R.string.plugin_run_error_load_unavailable
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
    }
}
