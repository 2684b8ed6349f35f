package unnamed;

/**
 * The type a ParamBundle gives its parameter.
 */
public interface ParamType {
}
