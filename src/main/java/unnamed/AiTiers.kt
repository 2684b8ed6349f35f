package unnamed

import app.welrizo.sdk.AiChoicesInfo
import app.welrizo.sdk.AiModelChoice

/** The model tiers of the Default Models screen, in the order of their saved-state index. */
enum class AiTier {
    DEFAULT,
    FAST,
    SMART,
}

/** The choices [info] holds for [tier]. */
fun getTierChoices(info: AiChoicesInfo, tier: AiTier): List<AiModelChoice> =
    when (tier) {
        AiTier.DEFAULT -> info.defaultTier
        AiTier.FAST -> info.fastTier
        AiTier.SMART -> info.smartTier
    }

/** A copy of [info] whose choices for [tier] are [choices]; the other tiers are kept. */
fun withTiers(info: AiChoicesInfo, tier: AiTier, choices: List<AiModelChoice>): AiChoicesInfo =
    when (tier) {
        AiTier.DEFAULT -> info.copy(defaultTier = choices)
        AiTier.FAST -> info.copy(fastTier = choices)
        AiTier.SMART -> info.copy(smartTier = choices)
    }
