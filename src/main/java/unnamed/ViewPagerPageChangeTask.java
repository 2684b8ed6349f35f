/*
 * Data-change observer whose classId picks the reaction. Id 0 treats target as a ViewPager2 and
 * sets its fields i0 and p0.l to true. Any other id calls b() on target as a ScriptScope.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageChangeTask extends DataObserver {
    public final byte classId;
    public final Object target;

    public ViewPagerPageChangeTask(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    @Override // unnamed.DataObserver
    public final void onDataChanged() {
        switch (this.classId) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.i0 = true;
                viewPager2.p0.l = true;
                return;
            default:
                ((ScriptScope) this.target).b();
                return;
        }
    }
}
