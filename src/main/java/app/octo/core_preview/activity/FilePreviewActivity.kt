/*
 * Shows the files passed in the launching intent as swipeable pages, one page for each file that
 * still exists on disk. Each page is an image, text or default fragment, chosen by the file's
 * content type and given its FileEntry under "bundle_data". Turning a page updates an "n/total"
 * indicator and posts that file's type to viewModel.currentType, whose observer shows ivBack only
 * for images. filterList and pageList share indices.
 */
package app.octo.core_preview.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.octo.core_preview.databinding.ActivityFilePreviewBinding
import app.octo.core_preview.fragment.DefaultPreviewFragment
import app.octo.core_preview.fragment.ImagePreviewFragment
import app.octo.core_preview.fragment.TxtPreviewFragment
import app.welrizo.v1.base.BaseAppActivity
import app.welrizo.v1.R
import com.example.jetpackmvvm.delegate.viewbinding.ActivityViewBinding
import entity.FileEntry
import ext.bindClick
import java.io.File

/**
 * 文件预览页面，左右滑可切换文件
 */
class FilePreviewActivity :
    BaseAppActivity<FilePreviewViewModel>(R.layout.activity_file_preview) {

    /**
     * Binds to the first child of the window's content frame, so the layout must already be set
     * before this property is first read.
     */
    private val mViewBinding: ActivityFilePreviewBinding by ActivityViewBinding { activity: FilePreviewActivity ->
        ActivityFilePreviewBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private var fileList: ArrayList<FileEntry>? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.apply {
            fileList = getParcelableArrayListExtra<FileEntry>("bundle_data_list")
        }
        savedInstanceState?.apply {
            // A list in the saved bundle takes priority over the intent's list; without one, the
            // intent's list is kept.
            fileList = getParcelableArrayList<FileEntry>("bundle_data_list") ?: fileList
        }
        if (fileList.isNullOrEmpty())
            finish()
        fileList?.apply {
            // Files missing on disk are dropped here, so 3 entries with 1 missing give a pager of
            // 2 pages.
            val filterList = this.filter {
                File(it.filePath).exists()
            }
            val pageList: List<Fragment> = filterList.map {
                when (ContentType.of(it.fileContentType ?: "")) {
                    ContentType.IMAGE -> ImagePreviewFragment()
                    ContentType.TEXT -> TxtPreviewFragment()
                    ContentType.OTHER -> DefaultPreviewFragment()
                }.apply { arguments = Bundle().apply { putParcelable("bundle_data", it) } }
            }
            mViewBinding.tvIndicator.isVisible = pageList.size > 1
            // Posted before any page callback so that ivBack matches the first page; with no pages
            // this posts null.
            viewModel.currentType.postValue(filterList.getOrNull(0)?.fileContentType)
            val adapter = ViewPager2Adapter(this@FilePreviewActivity, pageList)
            mViewBinding.viewPager.apply {
                this.adapter = adapter
                offscreenPageLimit = 1
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Position counts from zero, so the first of 3 pages shows "1/3".
                        mViewBinding.tvIndicator.text = "${position + 1}/${pageList.size}"
                        // Indexes filterList, not fileList, because the pages were built from the
                        // filtered list in the same order.
                        viewModel.currentType.postValue(filterList[position].fileContentType)
                    }
                })
            }
        }
        viewModel.currentType.observe(this, Observer {
            mViewBinding.ivBack.isVisible = ContentType.of(it ?: "") == ContentType.IMAGE
        })
        mViewBinding.ivBack.bindClick { onBackPressed() }
        // Registering ivMore lets openContextMenu on the next line show a menu for it.
        registerForContextMenu(mViewBinding.ivMore)
        mViewBinding.ivMore.bindClick { openContextMenu(mViewBinding.ivMore) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super, so the closing transition uses fade_out_x as its exit animation and
        // no enter animation.
        overridePendingTransition(0, R.anim.fade_out_x)
    }

    override fun getRootView(): View {
        return mViewBinding.ivBack
    }
}
