package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind 13: runs the callable and completes the task source with its result; an exception it
 * throws fails the task instead (ObjectHolder2.callAsync).
 */
public final class TaggedTask implements Runnable {
    public final Object target;
    public final Object source;
    public final byte kind;

    public TaggedTask(Object target, Object source, byte kind) {
        this.target = target;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                TaskCompletionSource completion = (TaskCompletionSource) this.source;
                try {
                    completion.setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    completion.setException(e);
                } catch (Throwable th) {
                    completion.setException(new RuntimeException(th));
                }
                return;
        }
    }
}
