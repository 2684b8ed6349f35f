package com.example.jetpackmvvm.delegate.viewbinding

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a fragment's view, made by [viewBinder] on first access and kept until the owner's
 * lifecycle is destroyed. [kind] 0 (a dialog fragment) ties it to the fragment, 1 to the
 * fragment's view.
 */
class FragmentViewBinding<F : Fragment, T : Any>(private val kind: Int, private val viewBinder: (F) -> T) :
    ReadOnlyProperty<F, T> {

    private var binding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = if (kind == 0) thisRef.lifecycle else thisRef.viewLifecycleOwner.lifecycle
        val made = viewBinder(thisRef)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Log.w("ViewBindingProperty", "Access to viewBinding after Lifecycle is destroyed or hasn't created yet. The instance of viewBinding will be not cached.")
            return made
        }
        binding = made
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return made
    }
}
