package unnamed

import android.view.MenuItem
import android.view.View

/** A page that builds and answers the context menu of its rows. */
interface MenuCallbacks : View.OnCreateContextMenuListener {
    fun onContextItemSelected(item: MenuItem): Boolean
}
