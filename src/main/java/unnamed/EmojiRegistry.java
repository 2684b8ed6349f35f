package unnamed;

/**
 * The app's emoji support, one per process: getInstance hands back the instance that StringMatcher
 * keeps, and throws while none has been made.
 */
public final class EmojiRegistry {
    public static EmojiRegistry getInstance() {
        synchronized (StringMatcher.lock) {
            EmojiRegistry instance = StringMatcher.cache;
            if (instance == null) {
                throw new IllegalStateException("EmojiCompat is not initialized.");
            }
            return instance;
        }
    }
}
