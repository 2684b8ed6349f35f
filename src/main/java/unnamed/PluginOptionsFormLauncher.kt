package unnamed

import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.PluginOptionsActivity

class PluginOptionsFormLauncher(private val activity: PluginOptionsActivity) {

    // Collects the form state until the coroutine is cancelled
    suspend fun launchPluginForm(): Nothing {
        // The cast throws if the activity holds a view model of another type.
        val captures = (activity.viewModel as PluginOptionsViewModel).formFlow
        // Returns only through cancellation or an exception.
        captures.collect(ScreenRenderer(activity, 7))
    }

    // Collects the options state until the coroutine is cancelled
    suspend fun launchPluginOptions(): Nothing {
        val captures = (activity.viewModel as PluginOptionsViewModel).optionsFlow
        captures.collect(OptionsStateCollector(activity, 17))
    }
}
