/*
 * Declares the two update operations in Kotlin's suspend-function form: a trailing Continuation
 * and an Object result. UpdateManager implements both operations.
 */
package app.welrizo.sdk;

import kotlin.coroutines.Continuation;

public interface UpdateManagerInterface {
    public Object check(
            ClipPlatform forcePlatform,
            UpdateChannel forceChannel,
            Lang lang,
            boolean forceFresh,
            Continuation continuation
    );

    public Object fetchNotes(
            String channelId,
            Lang lang,
            Continuation continuation
    );

    /**
     * Points at the shared Companion singleton instead of creating a new one.
     */
    public static final UpdateManagerInterface.Companion Companion = UpdateManagerInterface.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
