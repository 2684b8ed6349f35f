package unnamed;

/** The options an image load runs with (Glide's options, as the app names them). */
public final class LoadOptions {
}
