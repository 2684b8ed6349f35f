package unnamed;

/** The outcome of a capability grant; a CapabilityFailure marks a failed grant. */
public interface CapabilityResult {
}
