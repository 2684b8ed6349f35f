/*
 * Declares the calls a plugin run offers: cancel, an output read starting at from, and a result.
 * The last two take a Continuation parameter and return Object, which is the suspend-function
 * shape.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import kotlin.coroutines.Continuation;

public interface PluginRunInterface {
    Companion COMPANION = Companion.$$INSTANCE;

    void cancel();

    Object outputFrom_4PLdz1A(long from, Continuation<? super String> continuation);

    Object result(Continuation<? super Clip> continuation);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
