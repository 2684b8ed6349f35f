package unnamed

import app.welrizo.v1.bean.ClipHistoryPreview

/** The history rows the view model already shows (kind 21), for a load-more to add to. */
class Disposable3(private val viewModel: ClipsViewModel, private val kind: Int) : () -> List<ClipHistoryPreview> {
    override fun invoke(): List<ClipHistoryPreview> = viewModel.pagingState.items.filterIsInstance<ClipHistoryPreview>()
}
