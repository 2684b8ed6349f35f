/*
 * Reads, relabels and reorders the three AI tier lists (Default, Fast, Smart) held in an
 * AiChoicesInfo, and escapes byte strings as quoted text. getTierChoices picks a tier's list,
 * moveTier swaps two entries in a copy of it, and withTiers writes that copy back through
 * info.copy, so callers get a new info back.
 */
@file:JvmName("AiTiersKt")
@file:JvmMultifileClass

package unnamed

import app.welrizo.sdk.AiChoicesInfo
import app.welrizo.sdk.AiModelChoice
import com.google.protobuf.ByteString
import app.welrizo.v1.R
import java.util.ArrayList
import java.util.Collections

fun getTierChoices(
    info: AiChoicesInfo,
    tier: AiTier
): List<AiModelChoice> {
    return when (tier) {
        AiTier.Default -> info.defaultTier
        AiTier.Fast -> info.fastTier
        AiTier.Smart -> info.smartTier
    }
}

fun tierTitle(tier: AiTier): LabelItem {
    return when (tier) {
        AiTier.Default -> LabelItem(R.string.ai_tiers_button, ArrayUtils.listOfValues(arrayOf<Any>()))
        AiTier.Fast -> LabelItem(R.string.ai_tier_fast_tasks, ArrayUtils.listOfValues(arrayOf<Any>()))
        AiTier.Smart -> LabelItem(R.string.ai_tier_smart_tasks, ArrayUtils.listOfValues(arrayOf<Any>()))
    }
}

fun moveTier(
    info: AiChoicesInfo,
    tier: AiTier,
    index: Int,
    delta: Int
): AiChoicesInfo {
    val choices = getTierChoices(info, tier)
    val from = index
    val to = index + delta
    // Both ends must lie inside the list: with 3 choices, index 2 and delta 1 gives to = 3, so
    // info comes back unchanged; delta 0 passes and swaps an entry with itself.
    if (from < 0 || from >= choices.size || to < 0 || to >= choices.size) {
        return info
    }
    val mutable = ArrayList(choices)
    Collections.swap(mutable, from, to)
    return withTiers(info, tier, mutable)
}

fun withTiers(
    info: AiChoicesInfo,
    tier: AiTier,
    choices: ArrayList<AiModelChoice>
): AiChoicesInfo {
    return when (tier) {
        AiTier.Default -> info.copy(defaultTier = choices)
        AiTier.Fast -> info.copy(fastTier = choices)
        AiTier.Smart -> info.copy(smartTier = choices)
    }
}

// Escapes bytes as a quoted literal: common escapes, printable ASCII as is, the rest as octal.
fun escapeBytes(`input`: ByteString): String {
    val result = StringBuilder(input.size())
    var c = 0
    while (c < input.size()) {
        // Masking with 255 turns the signed byte into 0..255, so 0xC8 reads as 200 rather than
        // -56.
        val b = input.byteAt(c).toInt() and 255
        when (b) {
            34 -> result.append("\\\"")
            39 -> result.append("\\'")
            92 -> result.append("\\\\")
            7 -> result.append("\\a")
            8 -> result.append("\\b")
            12 -> result.append("\\f")
            10 -> result.append("\\n")
            13 -> result.append("\\r")
            9 -> result.append("\\t")
            11 -> result.append("\\v")
            else -> if (b < 32 || b > 126) {
                result.append('\\')
                // Three octal digits from the top 2 bits, middle 3 and low 3 bits: 200 gives 3, 1,
                // 0, written as \310.
                result.append((48 + (b ushr 6 and 3)).toChar())
                result.append((48 + (b ushr 3 and 7)).toChar())
                result.append((48 + (b and 7)).toChar())
            } else {
                result.append(b.toChar())
            }
        }
        c++
    }
    return result.toString()
}
