/*
 * Answers crash-reporting queries through an optional delegate in an atomic reference, with
 * fallback answers while none is set, and hands work to a lazy provider through initialize.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards to a delegate that becomes available later through the deferred provider.
 */
public final class DeferredCrashlytics {

  public static final SetupSupport NO_OP =
      new SetupSupport((byte) 13);

  public final AtomicReference<DeferredCrashlytics> delegate =
      new AtomicReference<>(null);

  public final LazyProvider deferredProvider;

  public DeferredCrashlytics(LazyProvider deferredProvider) {
    this.deferredProvider = deferredProvider;
    // A callback holding this instance is registered with the provider during construction.
    deferredProvider.initialize(new TaggedCallback(this, (byte) 22));
  }

  public final SetupSupport getCurrentProvider() {
    DeferredCrashlytics firebaseCrashlytics = delegate.get();
    // With no delegate, queries fall back: NO_OP here and false for both boolean checks.
    if (firebaseCrashlytics == null) {
      return NO_OP;
    }

    return firebaseCrashlytics.getCurrentProvider();
  }

  public final boolean isDelegateEnabled() {
    DeferredCrashlytics firebaseCrashlytics = delegate.get();
    return firebaseCrashlytics != null && firebaseCrashlytics.isDelegateEnabled();
  }

  public final boolean hasDelegateSession() {
    DeferredCrashlytics firebaseCrashlytics = delegate.get();
    return firebaseCrashlytics != null && firebaseCrashlytics.hasDelegateSession();
  }

  public final void openNativeSession(
      String sessionId, long startTime, SessionData appData) {
    final String message = Logger2.format("Deferring native open session: ", sessionId);
    // Priority 2 is Log.VERBOSE, so this line is written only when verbose logging is enabled for
    // the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    final NativeFuture deferredSessionHandler =
        new NativeFuture(sessionId, startTime, appData);
    // No session is opened here; its id, start time and app data are packed and handed to the
    // provider.
    deferredProvider.initialize(deferredSessionHandler);
  }
}
