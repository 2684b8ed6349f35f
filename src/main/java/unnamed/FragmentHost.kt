package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The IntentSenders started for a result by the fragments of fragmentManager, in launch order. */
class FragmentHost(@JvmField val fragmentManager: FragmentManager) {
    @JvmField
    val launchedIntentSenders = java.util.ArrayDeque<LaunchedIntentInfo>()

    /** The fragment whose tag is who, or null. */
    fun findFragmentByWho(who: String): Fragment? = fragmentManager.findFragmentByTag(who)
}
