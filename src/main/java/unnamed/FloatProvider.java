package unnamed;

/**
 * A float range given by minimum() and maximum(), with forward and backward lookups for a Request.
 */
public interface FloatProvider {
    float minimum();

    float maximum();

    ResultProvider forward(Request request);

    ResultProvider backward(Request request);
}
