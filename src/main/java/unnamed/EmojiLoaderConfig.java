package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * EmojiCompat configuration whose metadata comes from the given loader.
 */
public final class EmojiLoaderConfig extends EmojiCompat.Config {
    public EmojiLoaderConfig(EmojiCompat.MetadataRepoLoader loader) {
        super(loader);
    }
}
