package app.octo.core_preview.activity

import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel

/** Holds the content type of the file on the current page. */
class FilePreviewViewModel : BaseViewModel() {
    val currentType = MutableLiveData<String?>()
}
