package unnamed;

/**
 * Outcome of a capture source's run; {@link Failure} and {@link ErrorResult2} are its kinds.
 */
public abstract class ResultBase {
}
