package unnamed

import android.util.Log
import app.welrizo.sdk.ServiceTarget
import java.util.concurrent.CancellationException

/**
 * Saves the model roster the user edited for one plugin, and reloads it.
 */
internal class PluginModelsSaver(
    private val repo: PluginSetupViewModel,
    private val models: JsonTreeObject,
) {

    /** Gets the kit, saves the models, reloads the config, then publishes the result. */
    suspend fun save() {
        try {
            val kit = repo.kitSource.ensureKit()
            val target = ServiceTarget.Plugin(repo.pluginId)
            val modelsJson = models.toString()
            // Problems returned by the save are published rather than thrown, so this path does
            // not count as a failure.
            val problems = kit.serviceSave("llm", target, modelsJson, EmptyMapHolder.EMPTY)
            // Reload the stored config, then publish the problems the save returned.
            repo.loadConfig()
            repo.publish(problems = AiModelChoices.matchProblems(problems))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PluginSettingsVM", "the plugin's AI models did not save", e)
            // A failing reload is ignored; the failure is published either way.
            try {
                repo.loadConfig()
            } catch (ignored: Throwable) {
            }
            repo.publish(error = PluginInstallSupport.describeFailure(e, null).label)
        }
    }
}
