/*
 * Builds a one-line text summary of stored settings from a preferences DataStore. The byte
 * variant, fixed at construction, decides which summary execute returns.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class DetailsSettingBlock(private val variant: Byte, private val settings: DataStore<Preferences>) {
  /** [aliasPrefixes] picks the alias prefixes (variant 1); otherwise the SMS and permission flags (variant 0). */
  constructor(settings: DataStore<Preferences>, aliasPrefixes: Boolean) : this((if (aliasPrefixes) 1 else 0).toByte(), settings)

  suspend fun execute(): String {
    when (variant.toInt()) {
        0 -> {
            // first() takes only the current value from each flow, so the call suspends until the
            // store emits and then returns. An unset SMS flag reads as false.
            val settingsPrefix = "smsAutoCopy=${settings.preferenceFlow(PluginKey<Boolean>("sms_copy_code"), false).first()}"
            return "$settingsPrefix, writeSecureSettings=${QuickInputSettings.observeWriteSecureSettingsPermission(settings).first()}"
            }
        else -> {
            val prefix = QuickInputSettings.getUserAliasPrefix(settings)
            return "userPrefix=$prefix, builtInPrefix=${QuickInputSettings.getBuiltInAliasPrefix(settings)}"
            }
        }
    } 
}
