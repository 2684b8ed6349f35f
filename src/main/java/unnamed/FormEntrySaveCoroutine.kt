/*
 * Saves one array entry of a plugin form by splicing it into the parent config, saving that config
 * with the settings extras as strings, and writing the outcome to the view model's state flow. A
 * clean save sets a flash message and shows the saved state. Problems that belong to this entry
 * are rebased onto the entry, stored on the draft, and the validation round is bumped. Any other
 * exception becomes a save error, and every outcome clears the saving flag.
 */
package unnamed

import android.util.Log
import app.welrizo.sdk.FormProblem
import app.welrizo.v1.R
import java.util.concurrent.CancellationException
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.update

suspend fun formEntrySave(
    viewModel: PluginFormViewModel,
    node: FieldNode,
    entry: JsonObject,
    settings: MultiServiceHolder,
    fields: FormFields,
    problemHolder: FormDraft,
    index: Int,
) {
    val stateFlow = viewModel.stateFlow
    try {
        // The whole parent value is rebuilt with this entry at node.path, so saveConfig checks the
        // full config and not the entry alone.
        val saved = FormTreeUtils.replaceEntry(viewModel.parentValue, node.path, entry).toString()
        val problems = viewModel.saveConfig(saved, settings.extras.mapValues { it.value.toString() })
        if (problems.isEmpty()) {
            val item = SchemaValidator.getItemId(node.kind as ArrayType, fields)
            // A null entryKey marks a new entry, which gets the added message naming the item; an
            // existing entry gets the plain saved message.
            val flash = if (viewModel.entryKey == null) LabelItem(R.string.plugin_settings_added, listOf(item)) else LabelItem(R.string.plugin_settings_saved)
            viewModel.resultMessage = flash
            stateFlow.update { it.copy(saving = false, showSaved = true) }
        } else {
            // keep only the problems that belong to this entry
            val own = problems.filter { problem: FormProblem ->
                problem.path.size > node.path.size &&
                    problem.path.subList(0, node.path.size) == node.path &&
                    problem.path[node.path.size] == index.toString()
            }
            // Paths become relative to the entry by dropping the node path and the index; for
            // example, with node path [a, b] and index 2, the problem path [a, b, 2, name] becomes
            // [name].
            problemHolder.problems = own.map { p ->
                FormProblem2(p.path.drop(node.path.size + 1), p.code, PeerRole.HOST, null)
            }
            stateFlow.update { it.copy(saving = false, validationRound = it.validationRound + 1) }
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the generic handler below does not turn it into a save
        // error.
        throw error
    } catch (error: Exception) {
        Log.e("KeyedEntryVM", "the entry did not save", error)
        stateFlow.update { it.copy(saving = false, saveError = PluginInstallSupport.describeFailure(error, null).title) }
    }
}
