/*
 * Loads a plugin's options form through the host's kit and publishes the result into the holder's
 * state flow. It takes the form and default options, records whether defaults exist, and picks a
 * selection title. It then builds the new state and fills any model picker's choices before a
 * single update. Any failure other than cancellation is logged and turned into an error state.
 */
package unnamed

import android.util.Log
import app.welrizo.sdk.FormPortRef
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class PluginOptionsLoader(private val holder: OptionsHolder) {

    suspend operator fun invoke() {
        val state = holder.state
        val pluginId = holder.pluginId
        val formKey = holder.formKey
        try {
            val kit = holder.host.ensureKit()
            val form = kit.form(formKey, FormPortRef.Options(pluginId))
            val defaultOptions = kit.defaultOptions(formKey, pluginId)
            // The defaults flag is only ever set to true here, and only without a perpetual
            // license.
            if (!holder.hasPerpetualLicense && defaultOptions != null) {
                holder.hasDefaults.value = true
            }
            // The title is the matching function's non-blank title, otherwise pluginId; the
            // selection stays untouched when no plugin's id equals formKey.
            kit.list().firstOrNull { it.id == formKey }?.let { plugin ->
                holder.selection.value = PluginSelection(
                    plugin.functions
                        .firstOrNull { it.key == holder.functionKey }
                        ?.title
                        ?.takeIf { it.isNotBlank() }
                        ?: pluginId,
                    plugin.name,
                )
            }
            val newState = buildState(holder, form.formJson, defaultOptions, FfiConversionFunction(6))
            val picker = newState.modelPicker
            if (picker != null) {
                val field = picker.field as ModelField
                // Choices are filled before the state update below, so observers never see a
                // picker without them.
                picker.choices = fetchModelOptions(kit, formKey, field)
            }
            state.update { newState }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation out of the generic handler, so it is neither logged
            // nor shown as an error.
            throw e
        } catch (e: Exception) {
            Log.e("PluginOptionsVM", "the options did not load", e)
            // The existing state is kept; only loading, error and form change, with the error
            // taken from the first value of describeFailure.
            state.update { it.copy(loading = false, error = ErrorMapper.describeFailure(e, null).first, form = null) }
        }
    }
}
