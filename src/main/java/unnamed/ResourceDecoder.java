package unnamed;

/**
 * Loads images of one model type (Glide's model loader, as the app names it): canDecode tells
 * whether a model is handled, decode gives the data to load for it at the given size.
 */
public interface ResourceDecoder {
    LoadData decode(Object model, int width, int height, LoadOptions options);

    boolean canDecode(Object model);
}
