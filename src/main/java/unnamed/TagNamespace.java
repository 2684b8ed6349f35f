package unnamed;

/**
 * The namespace of a tagged key (TaggedStringKey): keys are made in the default namespace, which
 * takes part in the key's hash.
 */
public enum TagNamespace {
    DEFAULT
}
