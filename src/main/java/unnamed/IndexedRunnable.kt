package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment

/** Moves the clips pager to [index], after the callback that posted it returns. */
class IndexedRunnable(private val fragment: ClipsFragment, private val index: Int, private val kind: Byte) : Runnable {
    override fun run() {
        fragment.binding.viewPager.setCurrentItem(index, false)
    }
}
