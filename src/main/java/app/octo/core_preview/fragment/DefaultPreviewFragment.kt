/*
 * Fallback page for files that are neither image nor text: it reads the FileEntry from its
 * "bundle_data" argument and shows only the file's name.
 */
package app.octo.core_preview.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.octo.core_preview.databinding.FragmentDefaultPreviewBinding
import app.welrizo.v1.R
import com.example.jetpackmvvm.base.fragment.BaseVmFragment
import com.example.jetpackmvvm.delegate.viewbinding.FragmentViewBinding
import entity.FileEntry
import java.io.File

class DefaultPreviewFragment : BaseVmFragment<EmptyViewModel>() {

    /**
     * The delegate is picked once, by whether this is a DialogFragment; both branches bind through
     * requireView(), so binding is only usable while the view exists.
     */
    private val binding: FragmentDefaultPreviewBinding by
        if ((this as Any) is DialogFragment) FragmentViewBinding<DefaultPreviewFragment, FragmentDefaultPreviewBinding>(0) { fragment: DefaultPreviewFragment ->
            FragmentDefaultPreviewBinding.bind(fragment.requireView())
        } else FragmentViewBinding<DefaultPreviewFragment, FragmentDefaultPreviewBinding>(1) { fragment: DefaultPreviewFragment ->
            FragmentDefaultPreviewBinding.bind(fragment.requireView())
        }

    override fun initListener() {
    }

    override fun initData(bundle: Bundle?) {

        arguments?.apply {
            val item = getParcelable<FileEntry>("bundle_data")
            // Shows the last path segment, so "/sdcard/docs/a.pdf" gives "a.pdf"; a null entry
            // leaves tvName as the layout set it.
            if (item != null) binding.tvName.text = File(item.filePath).name
        }
    }

    override fun layoutId(): Int = R.layout.fragment_default_preview

}
