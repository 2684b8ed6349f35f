package unnamed;

/**
 * What NativeCallDispatcher3 kind 24 receives: the input handed to MainActivity's sync-feedback
 * ConfigBuilder2 (SuspendTaskCoroutine case 14), which it takes and ignores.
 */
public final class CallbackInput {
}
