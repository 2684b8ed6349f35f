package unnamed

/** The work constraints' state "not met", with the stop reason [a] (7: connectivity). */
class yc1(@JvmField val a: Int)
