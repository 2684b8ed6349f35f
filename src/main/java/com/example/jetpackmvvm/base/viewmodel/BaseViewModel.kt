package com.example.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the screens' view models; the screens create it from their first type argument. */
open class BaseViewModel : ViewModel()
