/*
 * Handles deletion of drill-down storage items in two modes. Mode 0 shows a confirmation dialog
 * whose message depends on how many items the view model counts as protected. Any other mode
 * deletes through the view model, warns if items were skipped, and clears the adapter's selection
 * and label.
 */
package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DrillDeleteCoroutine(
    private val activity: StorageBucketDrillActivity,
    private val items: ArrayList<DrillItemRequest>,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
  // The form the Java callers use; the continuation slot is unused.
  constructor(activity: StorageBucketDrillActivity, items: ArrayList<DrillItemRequest>, completion: Continuation<*>?, mode: Byte) :
      this(activity, items, mode)

  override suspend fun invoke(scope: CoroutineScope) {
    when (mode.toInt()) {
      // Asks for confirmation before deleting the items.
      0 -> {
        val ids = items.map { item -> item.id }
        // The ids are copied into a new ArrayList before the view model counts the protected ones.
        val protectedCount = (activity.viewModel as StorageBucketDrillViewModel).countProtected(ArrayList(ids))
        val message =
            if ((protectedCount > 0)) {
              val adapter = activity.drillAdapter
              // Sums byteSize over the adapter rows whose ids are selected, so selected rows of
              // 100 and 250 bytes give 350.
              val bytes =
                  adapter.currentList
                      .filter { adapter.selectedIds.contains(it.id) }
                      .map { it.byteSize }
                      .sum()

              val sizeStr = AppIconSizer.formatFileSize(bytes.toLong())
              FormatUtils.join(
                  activity.getString(
                      R.string.data_manager_drill_confirm_body,
                      items.size.toString(),
                      sizeStr,
                  ),
                  "\n\n",
                  activity.getString(
                      R.string.data_manager_drill_confirm_protected,
                      protectedCount.toString(),
                  ),
              )
            } else {
              // Without protected items the plain message uses only the item count.
              activity.getString(R.string.data_manager_drill_delete_confirm_message, items.size)
            }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.data_manager_drill_delete_confirm_title)
        builder.setMessage(message)
        // The delete listener gets the activity and items, while the cancel listener gets only a
        // mode byte.
        builder.setPositiveButton(R.string.delete, DialogClickListener(activity, items, 21.toByte()))
        builder.setNegativeButton(R.string.cancel, DialogClickListener(28.toByte()))
        builder.show()
      }
      // Deletes the items and clears the current selection.
      else -> {
        val outcome = (activity.viewModel as StorageBucketDrillViewModel).deleteSelected(items)
        // A toast appears only when at least one item was skipped.
        if (outcome.skipped > 0) {
          val text = activity.getString(R.string.data_manager_drill_template_skip_toast)
          LogUtil.showShortToast(activity, text)
        }
        val adapter = activity.drillAdapter
        val selectedIds = adapter.selectedIds
        // Redraws all rows so the cleared selection shows, and lets a set listener reset its own
        // activity's label.
        if (!selectedIds.isEmpty()) {
          selectedIds.clear()
          adapter.notifyDataSetChanged()
          val listener = adapter.selectionListener
          if (listener != null) {
            listener.activity.updateSelectionLabel(0)
          }
        }
        // The label is reset to zero even when nothing was selected.
        activity.updateSelectionLabel(0)
      }
    }
  }
}
