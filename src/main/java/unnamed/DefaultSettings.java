/*
 * Shared defaults: a RefCounted built from StateHolders.of(0) and the OPTIONAL policy.
 */
package unnamed;

public abstract class DefaultSettings {
   public static final RefCounted defaultValue = StateHolders.of(0);
   public static final Policy defaultPolicy = Policy.OPTIONAL;
}
