/*
 * Lists integration settings under a segmented control that switches between IntegrationEntry
 * values. Switching sets entryType and calls reloadEntries, which cancels the previous load before
 * starting a new one. The chosen entry is saved under "integration_entry" and restored in
 * initViews before the base setup runs. Toggles act only on the IntegrationLinks row, and clicks
 * open a detail screen for every other row.
 */
package app.welrizo.v1.ui.settings

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionSuspendLambda
import unnamed.AppHelper
import unnamed.BaseListActivity
import unnamed.DensityUtil
import unnamed.IntegrationEntry
import unnamed.IntegrationSettings
import unnamed.SegmentedControl
import unnamed.SettingItem
import unnamed.SettingsSyncCoroutine

class IntegrationsActivity : BaseListActivity<IntegrationSettings>() {

    /**
     * Holds the latest load, so a switch cancels an earlier one rather than leaving it running.
     */
    private var loadJob: Job? = null

    /**
     * Reset in initViews from saved state, DEEP_LINK otherwise.
     */
    var entryType = IntegrationEntry.DEEP_LINK

    override fun initViews(savedInstanceState: Bundle?) {
        // This must run before super.initViews so any setupEntryView or reloadEntries call made
        // there already uses the saved entry. A missing bundle or unknown name falls back to
        // DEEP_LINK.
        entryType = IntegrationEntry.entries
            .firstOrNull { it.name == savedInstanceState?.getString("integration_entry") }
            ?: IntegrationEntry.DEEP_LINK
        super.initViews(savedInstanceState)
    }

    override fun getTitleText(): String = getString(R.string.integrations)

    override fun reloadEntries() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            ActionSuspendLambda(29, false, this@IntegrationsActivity).perform()
        }
    }

    override fun onEntriesLoaded() {
    }

    override fun onToggleChanged(item: SettingItem, isChecked: Boolean) {
        // Toggles on any other row are ignored.
        if (item.type != SettingType.IntegrationLinks.INSTANCE) {
            return
        }
        // Set before the coroutine so the row keeps its new state while the sync runs.
        item.checked = isChecked
        lifecycleScope.launch {
            SettingsSyncCoroutine(2, this@IntegrationsActivity, isChecked).perform()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // A position with no item returns without action.
        val item = listAdapter.getItemOrNull(position) as SettingItem? ?: return
        val type = item.type
        // The IntegrationLinks row opens nothing; its state changes only through the toggle.
        if (type != SettingType.IntegrationLinks.INSTANCE) {
            AppHelper.openIntegrationDetail(this, type.name, null)
        }
    }

    override fun setupEntryView() {
        super.setupEntryView()
        val segmentedControl = SegmentedControl(this).apply {
            id = View.generateViewId()
            selectEntry(entryType)
            onEntrySelected = { type ->
                if (entryType !== type) {
                    entryType = type as IntegrationEntry
                    reloadEntries()
                }
            }
        }
        binding.root.addView(
            segmentedControl, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = binding.header.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(
                    DensityUtil.dp2px(20),
                    DensityUtil.dp2px(4),
                    DensityUtil.dp2px(20),
                    0
                )
            }
        )
        // Place the list below the segmented control instead of the header.
        (binding.list.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The old top anchor is cleared so the list is pinned only under the control.
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = segmentedControl.id
            // Reassigned so the changed constraints are applied.
            binding.list.layoutParams = this
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored by name and matched by name in initViews.
        outState.putString("integration_entry", entryType.name)
        super.onSaveInstanceState(outState)
    }
}
