@file:JvmName("AiTiersKt")
@file:JvmMultifileClass

package unnamed


/** The model tiers of the Default Models screen, in the order of their saved-state index. */
enum class AiTier {
    Default,
    Fast,
    Smart,
}
