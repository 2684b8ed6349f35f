/*
 * Adapts ViewPager2 page callbacks to overridable hooks. Scroll-state and scroll events are
 * forwarded to onStateChanged and onScrolled. Every hook, onPageSelected included, does nothing
 * unless a subclass overrides it.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ProgressListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrollStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onStateChanged(int state) {
    }

    public void onScrolled(int offset, float average, int pixels) {
    }

    public void onPageSelected(int position) {
    }
}
