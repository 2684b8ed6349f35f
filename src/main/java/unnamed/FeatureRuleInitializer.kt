/*
 * Builds a rule manager for every display mode at startup from JSON files in the app's
 * files/config directory. It registers each manager in FeatureRuleManager.managers and records the
 * file path in selectionCache. For each mode it picks a file name, writes a default file when the
 * file is missing or empty, and then suspends while FeatureRuleManager loads rules from that path.
 * After the loop it loads the collection open rules. Any exception stops the remaining steps and
 * is logged, not rethrown.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.ClipCollectionOpenManager
import app.welrizo.sdk.ClipFilterManager
import app.welrizo.sdk.QuickInputWindowManager
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import logging.AppLog

/**
 * The class is a suspend function type, so it can be invoked like a suspend lambda; the scope
 * argument is not read.
 */
internal class FeatureRuleInitializer(private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val configDir = File(context.filesDir, "config")
            // The result of mkdirs is ignored; if the directory cannot be made, the first write
            // below throws and is caught at the end.
            if (!configDir.exists()) configDir.mkdirs()

            for (mode in DisplayMode.entries) {
                // Modes other than the search bar map their name to a file, so QUICK_INPUT_WINDOW
                // gives "app_list_quick_input_window.json".
                val filename = when (mode) {
                    DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW -> {
                        val legacyNames = listOf(
                            "app_list_quick_input_preview_window.json",
                            "app_list_quick_input_peek_window.json",
                        )
                        val target = File(configDir, "app_list_quick_input_search_bar.json")
                        // Carry over the first existing legacy config when the new file is missing
                        if (!target.exists()) {
                            // List order decides precedence: when both legacy files exist, the
                            // preview window file is the one copied.
                            val legacy = legacyNames.map { File(configDir, it) }.firstOrNull { it.exists() }
                            if (legacy != null) legacy.copyTo(target)
                        }
                        "app_list_quick_input_search_bar.json"
                    }
                    else -> "app_list_${mode.name.lowercase()}.json"
                }
                val path = File(configDir, filename).absolutePath

                when (mode) {
                    // All three quick-input windows use QuickInputWindowManager, but only
                    // the search bar migrates legacy files.
                    DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW, DisplayMode.QUICK_INPUT_WINDOW, DisplayMode.QUICK_INPUT_CODE_WINDOW -> {
                        val manager = QuickInputWindowManager.Companion(null).loadOrDefault(path)
                        val file = File(path)
                        // A zero-length file is treated the same as a missing one.
                        val needInit = !file.exists() || file.length() == 0L
                        manager.snapshot()

                        if (needInit) {
                            // The default is saved before the rules load below, so
                            // loadRulesFromPath reads a file that already holds
                            // defaultEnabled=true.
                            manager.setDefaultEnabled(true)
                            manager.save()
                            AppLog.info(
                                "Set default mode to blacklist (defaultEnabled=true) for QUICK_INPUT_WINDOW",
                                "FeatureRuleManager"
                            )
                        }

                        // The raw continuation is handed over, so loadRulesFromPath may return a
                        // result at once or suspend and resume this coroutine later; its result is
                        // discarded.
                        suspendCoroutineUninterceptedOrReturn<Any?> { FeatureRuleManager.loadRulesFromPath(path, it) }
                        FeatureRuleManager.managers[mode] = QuickInputManager2(manager, path)
                    }
                    else -> {
                        val manager = ClipFilterManager.Companion(null).loadOrDefault(path)
                        val file = File(path)
                        // Unlike the quick-input branch, no flag is changed here; the new file
                        // holds whatever loadOrDefault produced.
                        if (!file.exists() || file.length() == 0L) {
                            manager.save()
                            AppLog.info("Created default config file for $mode at $path", "FeatureRuleManager")
                        }
                        suspendCoroutineUninterceptedOrReturn<Any?> { FeatureRuleManager.loadRulesFromPath(path, it) }
                        FeatureRuleManager.managers[mode] = ClipFilterManager2(manager, path)
                    }
                }
                FeatureRuleManager.selectionCache[mode] = path
                AppLog.info("Initialized manager for $mode at $path", "FeatureRuleManager")
            }
            // The collection open rules (CollectionOpenRuleManager.manager) load at the same start, beside them.
            CollectionOpenRuleManager.manager = ClipCollectionOpenManager.Companion(null).loadOrDefault(File(configDir, "collection_open_rules.json").absolutePath)
            AppLog.info("FeatureRuleManager initialized successfully", "FeatureRuleManager")
        } catch (e: Exception) {
            // Modes handled before a failure stay registered, while later modes and the collection
            // open rules are left unset.
            LogHelper.error("Failed to initialize FeatureRuleManager: ", e.message, "FeatureRuleManager", null, e)
        }
    }
}
