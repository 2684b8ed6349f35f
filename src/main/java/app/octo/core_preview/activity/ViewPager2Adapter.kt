package app.octo.core_preview.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
    fragmentActivity: FragmentActivity,
    private val items: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = items.size

    /**
     * Returns the instance held at that position rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = items[position]

}
