package unnamed

import androidx.lifecycle.Observer

/** Hands each value a LiveData delivers to [onChanged]. */
class ObserverAdapter(private val onChanged: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }
}
