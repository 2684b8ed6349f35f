package unnamed;

/**
 * The outcome of resolving a camera feature group: SupportedGroup, or NullTarget (not supported),
 * UnsupportedUseCaseKey or UseCaseMissing.
 */
public interface ServiceHook {
}
