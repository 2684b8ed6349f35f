/*
 * Saves a new LLM provider and reports the outcome through the view model's state flow. It reads
 * the global provider list from the plugin kit, picks a title no existing provider uses, and
 * merges a new entry under a fresh temporary id. It saves that list together with an optional
 * API-key secret. Success clears the entered key, and a field error sends the user back to step 2.
 * Any other problem or exception sets saveFailure. Each state change retries compare-and-set until
 * it applies to the current value.
 */
package unnamed

import android.util.Log
import app.welrizo.sdk.FormProblem
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.ServiceTarget
import app.welrizo.v1.R
import kotlinx.coroutines.CancellationException
import java.util.Collections

suspend fun AiSetupViewModel.saveProviderJob(provider: ProviderOption, uiState: AiSetupState, chosenEndpoint: String, settings: TaggedHolder) {
    val state = this.stateFlow
    val key = uiState.key
    val address = uiState.address
    try {
        val kit: PluginKit = this.clipboardSource.ensureKit()
        // A non-string result fails this cast, and the general catch below reports that as a save
        // failure.
        val raw = kit.serviceValues("llm", ServiceTarget.Global) as String
        val tempId = SchemaValidator.nextTempId()
        val rows = JsonParser.parseProviderList(raw)
        val taken = ArrayList<String>()
        var iter = rows.iterator()
        while (iter.hasNext()) {
            val row = iter.next()
            taken.add(row.name)
        }
        val defaultTitle = provider.displayName
        val isGeneric = provider.kind == "generic"
        // Generic providers are named after their address when a name resolves from it, and use
        // the display name otherwise.
        val base = if (isGeneric) {
            val resolved = KeyResolver.nameFromAddress(address)
            if (resolved != null) resolved else defaultTitle
        } else defaultTitle
        val title = FormTreeUtils.uniqueTitle(base, taken)
        val entry = AiProviderSetup.providerJson(provider, tempId, title, address, listOf(chosenEndpoint))
        val updated = JsonParser.upsertProvider(entry, raw).toString()
        // The secret path is the settings path, then the temporary id, then "api_key": ["llm",
        // "providers"] with id "t1" gives "llm.providers.t1.api_key".
        val secrets: Map<String, String> = if (key.isBlank()) {
            emptyMap()
        } else {
            val pathHolder = settings._secondary as Pair<*, *>
            val pathList = pathHolder.first as List<String>
            val fullPath = pathList + tempId + "api_key"
            val joined = fullPath.joinToString(".")
            Collections.singletonMap(joined, key)
        }
        val problems = kit.serviceSave("llm", ServiceTarget.Global, updated, secrets) as List<FormProblem>
        if (problems.isEmpty()) {
            // Retry until the state update wins the compare-and-set.
            do {
                val current = state.value
                var loop = 0
                val updatedState = (current as AiSetupState).copy(key = "")
                loop = if (state.compareAndSet(current, updatedState)) 1 else 0
            } while (loop == 0)
            return
        }
        // Only the first problem whose last path segment is endpoint or api_key gets field-level
        // handling.
        val fieldProblem = problems.firstOrNull { problem ->
            val field = problem.path.lastOrNull()
            field == "endpoint" || field == "api_key"
        }
        if (fieldProblem != null) {
            val fieldPath = fieldProblem.path.lastOrNull() == "endpoint"
            // A problem on endpoint focuses the address field. A problem on api_key focuses the
            // key field.
            val focusedField = if (fieldPath) CredentialType.ADDRESS else CredentialType.KEY
            do {
                val current = state.value
                val messageText = LabelItem(R.string.form_problem_refused, emptyList<Any>())
                val updated2 = (current as AiSetupState).copy(step = 2, error = MultiServiceHolder(focusedField, messageText, null as String?, 19.toByte()))
                var loop = 0
                if (state.compareAndSet(current, updated2)) {
                    loop = 1
                }
            } while (loop == 0)
            return
        }
        // Problems on other fields leave the step unchanged and show the general not-saved
        // message.
        do {
            val current = state.value
            val messageText = LabelItem(R.string.ai_setup_not_saved, emptyList<Any>())
            val updated3 = (current as AiSetupState).copy(saveFailure = messageText)
            var loop = 0
            if (state.compareAndSet(current, updated3)) {
                loop = 1
            }
        } while (loop == 0)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as a save
        // failure.
        throw e
    } catch (e: Exception) {
        Log.e("AiSetupVM", "the provider did not save", e)
        do {
            val current = state.value
            var loop = 0
            // Only the first element of the described failure is stored as the message.
            val ownerUpdate = (current as AiSetupState).copy(saveFailure = ErrorMapper.describeFailure(e, null).first)
            loop = if (state.compareAndSet(current, ownerUpdate)) 1 else 0
        } while (loop == 0)
    }
}
