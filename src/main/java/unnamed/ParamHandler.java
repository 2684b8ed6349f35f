package unnamed;

/**
 * The handler a ParamBundle names for its parameter.
 */
public interface ParamHandler {
}
