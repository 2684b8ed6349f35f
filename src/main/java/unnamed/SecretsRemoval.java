package unnamed;

/** A removal of the secrets stored below a deleted entry. */
public final class SecretsRemoval implements RemovalEntry {
}
