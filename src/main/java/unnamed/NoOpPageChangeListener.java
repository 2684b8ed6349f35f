/*
 * Progress listener whose state-change and scroll callbacks both do nothing.
 */
package unnamed;

public final class NoOpPageChangeListener extends ProgressListener {
    @Override
    public final void onStateChanged(int i) {
    }

    @Override
    public final void onScrolled(int i, float f, int i2) {
    }
}
