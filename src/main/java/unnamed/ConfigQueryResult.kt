package unnamed

/** A config query's answer: [value] is 1 (supported), 2 (unsupported) or another value (unknown). */
open class ConfigQueryResult(@JvmField val value: Int)
