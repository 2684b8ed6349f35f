package unnamed

import android.widget.CompoundButton
import app.welrizo.v1.ui.settings.PluginOptionsActivity

/** The plugin options screen's "save as default" switch. */
class OnCheckedChangeHandler(private val activity: PluginOptionsActivity, private val kind: Byte) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        activity.viewModel.saveAsDefault = checked
    }
}
