/*
 * Builds, once when the class loads, a list of providers holding a single
 * AndroidExceptionPreHandler, drained from a single-pass sequence.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ClipProviders {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new AndroidExceptionPreHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            // A failure while creating the provider is reported as ServiceConfigurationError, the
            // type the ServiceLoader convention uses, with the original cause kept.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        SourceIterable source = new SourceIterable(it, (byte) 2);
        // constrainOnce makes the sequence throw if iterated twice; toList drains it at once, so
        // later readers only touch the list.
        providers = SequencesKt.toList(SequencesKt.constrainOnce(source));
    }
}
