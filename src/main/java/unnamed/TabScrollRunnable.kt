package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment

/** Tries again to centre the collection tab at [index], with one retry fewer. */
class TabScrollRunnable(
    private val fragment: ClipsFragment,
    private val index: Int,
    private val retries: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        fragment.scrollToHomeTab(index, retries - 1)
    }
}
