package unnamed

import android.view.View
import app.welrizo.sdk.EntitlementReason
import app.welrizo.v1.bean.PasteListType
import app.welrizo.v1.ui.clips.ClipsFragment

/**
 * Clicks on the clips page's info button and banners, picked by [kind]: 0 shows the sync records,
 * 1 (new content) shows the new rows, scrolls the history to its top and clears the counter,
 * 2 (cloud locked) opens the paywall, 3 (sync failed) hides its banner and checks the sync again.
 */
class OverlayClickListener(private val fragment: ClipsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.showSyncRecordPopup()
            1 -> {
                val state = fragment.requireViewModel().aliasCache[PasteListType.Default.id]
                if (state != null) {
                    state.prevToken = topItemsSignature(state.items)
                    state.errorCode = 0
                }
                // Shows the rows the background refresh kept back, then goes to the top.
                fragment.applyPageData(PasteListType.Default.id)
                fragment.scrollToTop()
                fragment.updateNewContentOverlay(0)
            }
            2 -> showPaywall(PaywallRequest(EntitlementReason.LICENSE_REQUIRED, null, null), fragment.requireActivity())
            else -> {
                fragment.overlayStack.update("sync_failed", HiddenState)
                fragment.checkSyncState()
            }
        }
    }
}
