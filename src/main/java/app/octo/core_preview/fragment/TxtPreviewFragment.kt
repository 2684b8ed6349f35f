/*
 * Page that shows the whole content of a text file: initData reads the FileEntry from the
 * "bundle_data" argument, reads the file line by line and appends the joined text to tvContent.
 */
package app.octo.core_preview.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.octo.core_preview.databinding.FragmentTxtPreviewBinding
import app.welrizo.v1.R
import com.example.jetpackmvvm.base.fragment.BaseVmFragment
import com.example.jetpackmvvm.delegate.viewbinding.FragmentViewBinding
import entity.FileEntry
import java.io.File

class TxtPreviewFragment : BaseVmFragment<EmptyViewModel>() {

    /**
     * Picked once by a DialogFragment check; both branches bind through requireView(), so binding
     * is only usable while the view exists.
     */
    private val binding: FragmentTxtPreviewBinding by
        if ((this as Any) is DialogFragment) FragmentViewBinding<TxtPreviewFragment, FragmentTxtPreviewBinding>(0) { fragment: TxtPreviewFragment ->
            FragmentTxtPreviewBinding.bind(fragment.requireView())
        } else FragmentViewBinding<TxtPreviewFragment, FragmentTxtPreviewBinding>(1) { fragment: TxtPreviewFragment ->
            FragmentTxtPreviewBinding.bind(fragment.requireView())
        }

    override fun initListener() {
    }

    override fun initData(bundle: Bundle?) {

        arguments?.apply {
            // A null entry or path skips the read entirely; readLines throws if the file cannot be
            // read, and nothing here catches the exception.
            val item = getParcelable<FileEntry>("bundle_data")
            // The lines are joined with "\n", whatever line endings the file has. The whole file
            // is read on the calling thread.
            item?.filePath?.let { File(it) }?.readLines()?.joinToString("\n")?.let {
                // append adds the text after whatever tvContent already holds instead of replacing
                // it.
                binding.tvContent.append(it)
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_txt_preview

}
