package unnamed;

/**
 * TaskCompletionSource's constructor over a cancellation token (CompositeDelegate), moved here line
 * for line. Nothing calls it (the one caller, ObjectHolder2, uses the plain constructor); it builds
 * TaggedDelegate kind 27 and SingleCharState kind 9, whose bodies exist nowhere. Kept out of the
 * build (listed in build/excluded-sources.txt).
 */
final class TaskCompletionSourceUncalledKinds {
    public final Event3 taskSource;

    TaskCompletionSourceUncalledKinds(CompositeDelegate cancellationToken) {
        this.taskSource = new Event3();
        final SingleCharState onCanceledCallback = new SingleCharState(this, (byte) 9);
        final TaggedDelegate cancellationTokenRegistration = new TaggedDelegate(cancellationToken, onCanceledCallback);
        ((Event3) cancellationToken.task).addListener(ImmediateExecutor.INSTANCE, cancellationTokenRegistration);
    }
}
