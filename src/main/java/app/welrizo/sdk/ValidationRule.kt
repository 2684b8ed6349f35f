package app.welrizo.sdk

/**
 * Sealed, so an exhaustive when must cover all five rules.
 */
sealed class ValidationRule {
    data class Regex(val pattern: String, val message: String?) : ValidationRule() {
        companion object {}
    }

    data class Range(val min: Long?, val max: Long?, val message: String?) : ValidationRule() {
        companion object {}
    }

    /**
     * ULong lengths make a negative bound unrepresentable.
     */
    data class MinLength(@get:JvmName("getLength_s_VKNKU") val length: ULong, val message: String?) : ValidationRule() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(length: Long, message: String?, marker: Void?) :
            this(length.toULong(), message)

        companion object {}
    }

    data class MaxLength(@get:JvmName("getLength_s_VKNKU") val length: ULong, val message: String?) : ValidationRule() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(length: Long, message: String?, marker: Void?) :
            this(length.toULong(), message)

        companion object {}
    }

    data class OneOf(val values: List<String>, val message: String?) : ValidationRule() {
        companion object {}
    }

    companion object {}
}
