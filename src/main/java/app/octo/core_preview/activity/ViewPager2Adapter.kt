package app.octo.core_preview.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
    fragmentActivity: FragmentActivity,
    private val items: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    private val handedOut = mutableSetOf<Int>()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the instance held at that position the first time; later calls build a new
     * fragment of the same class with a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val template = items[position]
        if (handedOut.add(position)) return template
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

}
