package com.example.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity that sets the given layout as its content, creates the view model named by the
 * subclass's type argument and then calls [initView].
 */
abstract class BaseVmActivity<VM : BaseViewModel>(contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        return ViewModelProvider(this)[type]
    }
}
