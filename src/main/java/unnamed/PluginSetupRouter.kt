package unnamed

import android.content.Context
import android.content.Intent
import app.welrizo.sdk.FunctionRow
import app.welrizo.v1.ui.settings.PluginSettingsActivity

/**
 * Where a plugin function goes before it runs: the setup screen it still needs, its options, or
 * nowhere; and the intent that opens a setup screen.
 */
object PluginSetupRouter {

    /** A function that needs setup opens its setup screen; one with options asks for them first. */
    @JvmStatic
    fun toContract(row: FunctionRow): OptionsContract {
        val pluginId = row.key.substringAfter(':', row.key)
        return when {
            row.needsSetup -> IntentTarget(
                row.setupAt?.let { fromSetupAt(it, pluginId) } ?: KeyOnlySetup(pluginId)
            )
            row.hasOptions -> RequiredOptions(row.needsOptions)
            else -> NoOptions.INSTANCE
        }
    }

    /** The setup stage the kit reports ("ai_global", "ocr_global", "ai_plugin", "config") as a target. */
    @JvmStatic
    fun fromSetupAt(setupAt: String, pluginId: String): SetupState = when (setupAt) {
        "ai_global" -> AiSetup
        "ocr_global" -> OcrSetup
        "ai_plugin" -> AiPluginId(pluginId)
        "config" -> KeyOnlySetup(pluginId)
        else -> NoSetup
    }

    /**
     * The intent of a setup screen, started from panel and window contexts too. The global AI and
     * OCR screens come from SetupScreens; NoSetup has no screen, and throws.
     */
    @JvmStatic
    fun toIntent(context: Context, target: SetupState): Intent = when (target) {
        // A plugin's AI models and its config are both set on its settings page.
        is AiPluginId -> Intent(context, PluginSettingsActivity::class.java).putExtra("plugin_id", target.pluginId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        is KeyOnlySetup -> Intent(context, PluginSettingsActivity::class.java).putExtra("plugin_id", target.pluginId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        else -> SetupScreens.buildIntent(context, target)
    }
}
