/*
 * Lifecycle observer that, on resume, posts an emoji task to the main thread with a 500 ms delay
 * and then unregisters itself, so it fires only once.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final LifecycleRegistry lifecycle;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        MainThreadHandler.get().postDelayed(new EmojiInitTask((byte) 1), 500L);
        // Removing itself after posting means later resumes post nothing further.
        lifecycle.removeObserver(this);
    }
}
