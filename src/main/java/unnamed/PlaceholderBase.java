package unnamed;

/** The cloud sign-in state held by CloudAuthManager: DefaultPlaceholder (signed out) or PlaceholderSubclass (connected). */
public abstract class PlaceholderBase {}
