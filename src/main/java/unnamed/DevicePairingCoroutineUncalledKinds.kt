package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.sdk.ClipQueryPage
import app.welrizo.sdk.ClipQueryTotal
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.IpService
import app.welrizo.sdk.PairingResult
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.DevicesActivity
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import logging.AppLog
import kotlin.jvm.internal.Ref

// The top-level function of DevicePairingCoroutine.kt that nothing calls (no file of src/main/java
// names it; it names ClipAdapter, ClipListStateHolder and the ClipList states, which exist nowhere
// in this code), moved here line for line. Kept out of the build.

// Loads the next page of clips into the list and updates the paging state.
suspend fun loadClipPage(
    delayFirst: Boolean,
    refresh: Boolean,
    adapter: ClipAdapter,
    binding: ClipListBinding,
    hasMore: Ref.BooleanRef,
    query: Ref.ObjectRef<String>,
    offset: Ref.LongRef,
    cursor: Ref.ObjectRef<String?>,
    stateHolder: ClipListStateHolder,
    loading: Ref.BooleanRef,
    context: Context,
    filters: Ref.ObjectRef<List<String>>,
) {
    val state = stateHolder.state
    val emptyView = binding.emptyView as TextView
    try {
        // This optional 250 ms pause runs before the fetch, inside the try, so cancelling during
        // it also reaches the rethrow below.
        if (delayFirst) delay(250L)
        val page: ClipQueryPage = withContext(Dispatchers.IO) {
            fetchClipPage(refresh, filters.element, query.element, cursor.element, offset.element)
        }
        // Only clips become rows, but the offset below still advances by every item returned. For
        // example, 50 items with 3 non-clips add 47 rows and move the offset by 50.
        val clips = page.items.filter { it.item is HistoryItem.Clip }
        val rows = clips.mapNotNull { clip ->
            if (query.element.isBlank()) toClipRow(clip, filters.element, null, false)
            else toSearchRow(clip, filters.element, false, 6)
        }
        if (refresh) {
            adapter.submitItems(rows, false)
            (binding.recyclerView as RecyclerView).scrollToPosition(0)
        } else {
            adapter.appendItems(rows)
        }
        // Without a query the cursor decides; with one the total (or a full page of 50) does
        hasMore.element = if (query.element.isBlank()) {
            page.nextCursor != null
        } else {
            val total: ClipQueryTotal? = page.total
            // This uses the offset from before this page, so it has to run before the offset is
            // advanced below.
            if (total != null) hasMoreClips(total, offset.element, page.items.size, 50L)
            else page.items.size.toLong() == 50L
        }
        cursor.element = page.nextCursor
        offset.element += page.items.size.toLong()
        emptyView.setText(R.string.no_data)
        emptyView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        state.value = if (adapter.items.isEmpty()) ClipListEmpty else ClipListContent(!hasMore.element)
        loading.element = false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        loading.element = false
        // A failed refresh shows the error text and the retry button, and leaves the state
        // unchanged. Only a failed append sets the error state.
        if (refresh) {
            emptyView.text = context.getString(R.string.integration_failed, e.localizedMessage ?: "")
            (binding.retryButton as MaterialButton).visibility = View.VISIBLE
            return
        }
        state.value = ClipListError(e)
    }
}
