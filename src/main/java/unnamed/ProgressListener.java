package unnamed;

/**
 * Every callback is an empty default, so subclasses override only the events they need.
 */
public abstract class ProgressListener {
    public void onStateChanged(int state) {
    }

    public void onScrolled(int offset, float average, int pixels) {
    }

    public void onPageSelected(int position) {
    }
}
