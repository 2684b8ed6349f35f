package unnamed;

/**
 * Untyped four-argument callback. Callers cast the arguments and the result themselves.
 */
public interface FourArgFunction extends ActionSource {
    Object apply(Object context, Object proc, Object env, Object kont);
}
