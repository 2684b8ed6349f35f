package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal object ViewGroupTraversal {
    // Yields the view itself, then every view below it
    suspend fun SequenceScope<View>.traverse(root: View) {
        yield(root)
        if (root is ViewGroup) {
            // A plain View stops here; groups add their whole subtree, depth-first.
            yieldAll(root.descendants)
        }
    }
}
