package unnamed

import app.welrizo.sdk.AiModelChoice

/** What the plugin setup screen shows once loaded: the form with its values, and the AI section. */
data class PluginSetupScreen(
    @JvmField val focused: IndexedEntry?,
    @JvmField val draft: FieldValue?,
    @JvmField val missing: List<FormProblem2>,
    @JvmField val services: List<ModelUi>?,
    @JvmField val banner: BannerSpec?,
    @JvmField val notice: LabelItem?,
    @JvmField val ai: AiConfig?,
    @JvmField val aiSlots: List<ProviderRow>,
    @JvmField val hasError: Set<String>,
)

/** A setup banner: its text, its button's word and where the button leads (none without a button). */
data class BannerSpec(
    @JvmField val title: LabelItem,
    @JvmField val action: LabelItem?,
    @JvmField val target: SetupState?,
)

/** The plugin's AI section: custom models or following the global tiers, and one row per slot. */
data class AiConfig(
    @JvmField val customModel: Boolean,
    @JvmField val disabled: Boolean,
    @JvmField val defaultValue: FieldLabel,
    @JvmField val slots: List<FormItem>,
)

/** One AI slot row: its label, the shown model (or placeholder) and the stored choice. */
data class FormItem(
    @JvmField val slot: AiSlot,
    @JvmField val label: LabelItem,
    @JvmField val value: FieldLabel,
    @JvmField val editing: Boolean,
    @JvmField val choice: AiModelChoice?,
)

/** A message that counts things, e.g. the number of required fields still missing. */
data class CountText(
    @JvmField val count: Int,
    @JvmField val args: List<Any>,
)
