package unnamed;

/**
 * Two-argument function with untyped arguments and result; callers cast.
 */
public interface BinaryFunction extends ActionSource {
    Object invoke(Object firstArg, Object secondArg);
}
