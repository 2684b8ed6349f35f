package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.PluginSettingsActivity

internal suspend fun PluginSettingsActivity.runPluginSettings(signalKey: Byte) {
    // Keys 0, 1 and 2 each run one collector for as long as this call lasts. Any other key runs
    // collectors 1 and 2 while the activity is started.
    when (signalKey) {
        0.toByte() -> {
            // Keeps the subtitle in step with the title the view model publishes.
            viewModel.title.collect { title -> subTitle = title }
        }
        1.toByte() -> {
            viewModel.screen.collect { held -> setScreen(held) }
        }
        2.toByte() -> {
            // Every event the view model publishes reloads the screen.
            viewModel.events.collect { attempt ->
                viewModel.onStateReset()
            }
        }
        else -> {
            // Runs the block each time the activity reaches STARTED and cancels it when it drops below.
            // The block is SuspendTaskCoroutine case 25, which launches collectors 1 and 2.
            @Suppress("UNCHECKED_CAST")
            repeatOnLifecycle(Lifecycle.State.STARTED, SuspendTaskCoroutine(this, null, 25) as suspend CoroutineScope.() -> Unit)
        }
    }
}

// The screen has a single title line: the plugin's name takes it once the view model has it.
private var PluginSettingsActivity.subTitle: CharSequence
    get() = binding.titleText.text
    set(value) {
        binding.titleText.text = value
    }

// Shows the loaded plugin form. A null screen (still loading, or the missing-fields form that the
// view model publishes through its state) leaves the form view as it is.
private fun PluginSettingsActivity.setScreen(held: PluginSetupScreen?) {
    val form = held?.focused ?: return
    val draft = held.draft ?: return
    binding.formView.bind(form, draft, held.missing, held.services, null, false)
}

/**
 * PluginSettingsActivity's coroutines as their callers launch them (the activity, and
 * SuspendTaskCoroutine case 25): [signalKey] picks runPluginSettings' collector.
 */
class PluginSettingsCoroutine(
    private val activity: PluginSettingsActivity,
    private val unused: Any?,
    private val signalKey: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.runPluginSettings(signalKey)
}
