package unnamed

import app.welrizo.v1.ui.settings.PluginOptionsActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows whether the function has saved defaults: a run (not [editingDefaults]) then starts with
 * the "save as default" switch on.
 */
class PluginOptionsCollector(private val editingDefaults: Boolean, private val activity: PluginOptionsActivity) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!editingDefaults) {
            activity.views.defaultsCheckBox.isChecked = value
        }
    }
}
