package unnamed

/** Called whenever a discovery session's state changes, so the owner can report it. */
typealias GrantAction = () -> Any?
