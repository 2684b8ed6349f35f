package unnamed;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Emoji start-up work posted to the main thread. Kind 1 (EmojiInitObserver, once the first
 * screen resumes) starts loading the emoji font of a configured EmojiCompat.
 */
public final class EmojiInitTask implements Runnable {
    public final byte kind;

    public EmojiInitTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            TraceCompat.endSection();
        }
    }
}
