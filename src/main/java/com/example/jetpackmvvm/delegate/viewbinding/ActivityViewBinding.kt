package com.example.jetpackmvvm.delegate.viewbinding

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of an activity, made by [viewBinder] on first access and kept until the activity is
 * destroyed.
 */
class ActivityViewBinding<A : ComponentActivity, T : Any>(private val viewBinder: (A) -> T) :
    ReadOnlyProperty<A, T> {

    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T {
        binding?.let { return it }
        val made = viewBinder(thisRef)
        binding = made
        thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return made
    }
}
