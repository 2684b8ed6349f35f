/*
 * One mutable static Action slot, shared across the process and null until it is assigned.
 */
package unnamed;

public abstract class ProviderHolder2 {
    public static Action provider;
}
