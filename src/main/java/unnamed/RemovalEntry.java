package unnamed;

/**
 * A change a form schema update makes to the stored values: a value unset, reset or dropped, or
 * the secrets removed. FormTreeUtils.describeRemoval turns each into its message.
 */
public interface RemovalEntry {
}
