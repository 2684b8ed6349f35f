package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Loads the emoji metadata on the given executor from the system's downloadable emoji font
 * provider; reports a failure when the device has none.
 */
public final class BinderWrapper implements EmojiCompat.MetadataRepoLoader {
    public final Context context;
    public final Executor executor;

    public BinderWrapper(Context context, Executor executor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        executor.execute(() -> {
            try {
                FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
                if (config == null) {
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
                config.setLoadingExecutor(executor);
                // The font config's loader is only reachable through its protected getter.
                Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
                getter.setAccessible(true);
                ((EmojiCompat.MetadataRepoLoader) getter.invoke(config)).load(loaderCallback);
            } catch (Throwable t) {
                loaderCallback.onFailed(t);
            }
        });
    }
}
