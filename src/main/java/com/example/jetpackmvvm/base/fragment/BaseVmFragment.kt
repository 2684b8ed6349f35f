package com.example.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment that inflates [layoutId], creates the view model named by the subclass's type argument
 * and then calls [initListener] and [initData].
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var viewModel: VM

    abstract fun layoutId(): Int

    abstract fun initListener()

    abstract fun initData(bundle: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this)[type]
        initListener()
        initData(savedInstanceState)
    }
}
