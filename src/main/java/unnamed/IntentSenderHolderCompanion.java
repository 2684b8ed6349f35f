package unnamed;

/**
 * IntentSenderHolder's companion: the holder is built through its constructors and its CREATOR, so
 * the companion adds no members of its own.
 */
public final class IntentSenderHolderCompanion {
}
