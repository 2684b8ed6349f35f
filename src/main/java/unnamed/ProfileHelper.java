package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the emoji catalog (the JSON asset {@link #CATALOG_ASSET}) once and keeps it for the
 * emoji picker and the collection dialog.
 */
public final class ProfileHelper {
    public static final ProfileHelper INSTANCE = new ProfileHelper();
    public static final String CATALOG_ASSET = "emoji/emoji_catalog.json";

    private EmojiCatalog catalog;

    private ProfileHelper() {
    }

    public final synchronized EmojiCatalog loadEmojiCatalog(Context context) {
        if (this.catalog == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(CATALOG_ASSET), StandardCharsets.UTF_8)) {
                this.catalog = new Gson().fromJson(reader, EmojiCatalogPayload.class).toCatalog();
            } catch (IOException e) {
                throw new IllegalStateException("Emoji catalog could not be read", e);
            }
        }
        return this.catalog;
    }
}
