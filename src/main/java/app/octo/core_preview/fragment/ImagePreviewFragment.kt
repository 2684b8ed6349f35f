/*
 * Page that shows one image file: initData reads the FileEntry from the "bundle_data" argument and
 * hands its path to Glide, which loads it into ivImage.
 */
package app.octo.core_preview.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.octo.core_preview.databinding.FragmentImagePreviewBinding
import app.welrizo.v1.R
import com.bumptech.glide.Glide
import com.example.jetpackmvvm.base.fragment.BaseVmFragment
import com.example.jetpackmvvm.delegate.viewbinding.FragmentViewBinding
import entity.FileEntry

class ImagePreviewFragment : BaseVmFragment<EmptyViewModel>() {

    /**
     * Picked once by a DialogFragment check; either way the binding reads requireView(), so it is
     * only valid while the view exists.
     */
    private val binding: FragmentImagePreviewBinding by
        if ((this as Any) is DialogFragment) FragmentViewBinding<ImagePreviewFragment, FragmentImagePreviewBinding>(0) { fragment: ImagePreviewFragment ->
            FragmentImagePreviewBinding.bind(fragment.requireView())
        } else FragmentViewBinding<ImagePreviewFragment, FragmentImagePreviewBinding>(1) { fragment: ImagePreviewFragment ->
            FragmentImagePreviewBinding.bind(fragment.requireView())
        }

    override fun initListener() {
    }

    override fun initData(bundle: Bundle?) {
        arguments?.apply {
            val item = getParcelable<FileEntry>("bundle_data")
            // Glide loads in the background and ties the request to this fragment's lifecycle, so
            // the request is paused and cleared along with the fragment.
            Glide.with(this@ImagePreviewFragment).load(item?.filePath).into(binding.ivImage)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_image_preview

}
