package unnamed

/** The work constraints' state "not met", with the stop reason [reason] (7: connectivity). */
class ConstraintsNotMet(@JvmField val reason: Int)
