package unnamed

/**
 * Variant 0 reports the SMS auto-copy flag (false when unset) and the secure-settings permission;
 * any other variant reports both alias prefixes.
 */
class DetailsSettingBlock(private val variant: Byte, private val settings: SettingsStore) {
  suspend fun execute(): String {
    when (variant.toInt()) {
        0 -> {
            val settingsPrefix = "smsAutoCopy=${FlowAwait.first(FlowSources.from(PreferenceFlows.observe(settings, SettingsKeys.keyFor(settings, "sms_copy_code"), false)))}"
            return "$settingsPrefix, writeSecureSettings=${FlowAwait.first(QuickInputSettings.observeWriteSecureSettingsPermission(settings))}"
            }
        else -> {
            val prefix = QuickInputSettings.getUserAliasPrefix(settings)
            return "userPrefix=$prefix, builtInPrefix=${QuickInputSettings.getBuiltInAliasPrefix(settings)}"
            }
        }
    } 
}
