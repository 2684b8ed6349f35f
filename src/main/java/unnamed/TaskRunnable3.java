/*
 * Runs one of two actions on an ImageSource, chosen by kind: 0 calls process(), and any other
 * value calls cancel(true) on the source's future.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final byte kind;
    public final ImageSource source;

    public TaskRunnable3(ImageSource imageSource, byte kind) {
        this.kind = kind;
        this.source = imageSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        ImageSource imageSource = this.source;
        switch (b) {
            case 0:
                imageSource.process();
                return;
            default:
                imageSource.future.cancel(true);
                return;
        }
    }
}
