package unnamed

import app.welrizo.sdk.AiModelChoice

/**
 * A plugin's AI settings as stored in its llm service values: the model chosen per slot, and
 * whether these custom choices are used (otherwise the plugin follows the global tiers).
 */
data class AiChoices(
    @JvmField val choices: Map<AiSlot, AiModelChoice>,
    @JvmField val custom: Boolean,
)
