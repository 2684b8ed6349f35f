package unnamed

/** A config query's answer: [a] is 1 (supported), 2 (unsupported) or another value (unknown). */
open class db1(@JvmField val a: Int)
