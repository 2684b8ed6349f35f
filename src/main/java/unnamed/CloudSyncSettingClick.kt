/*
 * Dispatches clicks on the cloud sync settings screen by item type, running as an extension on
 * CloudSyncActivity and using its launchers, settings and lifecycleScope. The WebDav and S3
 * entries first pass an entitlement check and then open their setup screens. The account entry
 * asks for confirmation before logout, and the last-sync entry offers a popup of sync scopes. The
 * share entry offers a QR code, a file export, or sending to a paired device; that submenu starts
 * a one-second polling loop that refreshes device reachability labels until the popup is
 * dismissed.
 */
package unnamed

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.R
import app.welrizo.v1.bean.PairedDeviceConnectivity
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.TransitionType
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.ui.settings.CloudSyncActivity
import app.welrizo.v1.ui.settings.S3ProvidersActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.DialogInterface

/**
 * Item types with no matching branch fall through the when statement and do nothing.
 */
internal suspend fun CloudSyncActivity.handleItemClick(
    item: SettingItem,
    view: View,
) {
    when (item.type) {
        SettingType.CloudSync.WebDav.INSTANCE -> {
            // The setup page opens only when EntitlementChecker.checkAndPrompt returns true;
            // otherwise this click ends here.
            if (EntitlementChecker.checkAndPrompt(this)) {
                switchAnimationPage(permissionLauncher, CloudServiceType.WEB_DAV, this, transitionType = TransitionType.SLIDE)
            }
        }

        SettingType.CloudSync.S3.INSTANCE -> {
            if (EntitlementChecker.checkAndPrompt(this)) {
                // S3 setup goes through S3ProvidersActivity via openDocumentLauncher, with null
                // passed as the launch options.
                openDocumentLauncher.launch(
                    Intent(this, S3ProvidersActivity::class.java),
                    null
                )
            }
        }

        SettingType.CloudSync.Account.INSTANCE -> AlertDialog.Builder(this).run {
            setTitle(R.string.prompt)
            setMessage(R.string.logout_message)
            // Not cancelable, so the dialog closes only through its logout or cancel button.
            setCancelable(false)
            // Logout starts only after the user confirms, and it is given the application context
            // rather than the activity.
            setPositiveButton(
                R.string.logout,
                DialogInterface
                    .OnClickListener
                { _, _ ->
                    logoutLauncher.launchLicenseSnapshot(applicationContext)
                }
            )
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            show()
        }

        SettingType.CloudSync.LastSyncTime.INSTANCE -> {
            // The popup is anchored to the row's tv_desc view and centered horizontally.
            PopupMenu(this, view.findViewById<View>(R.id.tv_desc)!!, Gravity.CENTER_HORIZONTAL).run {
                val menu = menu
                // Adds one entry for each value in SYNC_COUNT_OPTIONS, and each entry syncs that
                // many recent clips; all of these entries share item id 0.
                CloudSyncActivity.SYNC_COUNT_OPTIONS.forEach { size ->
                    menu.add(0, 0, 0, getString(R.string.sync_latest_clips, size))
                        .setOnMenuItemClickListener {
                            // Each sync entry starts its sync only when
                            // currentSyncStatus.consume(Unit) returns true, and the click is
                            // reported as handled either way.
                            if (currentSyncStatus.consume(Unit)) {
                                syncLatestClips(size)
                            }
                            true
                        }
                }
                menu.add(R.string.sync_collections_and_aliases_only)
                    .setOnMenuItemClickListener {
                        if (currentSyncStatus.consume(Unit)) {
                            // forceAll = false backs the collections-and-aliases-only entry, and
                            // forceAll = true backs the all-clips entry below.
                            syncLatestClips(cloudClient, forceAll = false)
                        }
                        true
                    }
                menu.add(R.string.sync_all_clips)
                    .setOnMenuItemClickListener {
                        if (currentSyncStatus.consume(Unit)) {
                            syncLatestClips(cloudClient, forceAll = true)
                        }
                        true
                    }
                show()
            }
        }

        SettingType.CloudSync.WebDevServer.INSTANCE -> {
            // Does nothing when CloudAuthManager has no current service type; otherwise it reopens
            // the setup page for that service.
            CloudAuthManager.currentServiceType()
                ?.let { switchAnimationPage(permissionLauncher, it, this, transitionType = TransitionType.SLIDE) }
        }

        SettingType.CloudSync.ShareConfig.INSTANCE -> {
            // Falls back to the whole row as the anchor when the row has no tv_desc view.
            val anchor = view.findViewById<View>(R.id.tv_desc) ?: view
            PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL).run {
                val menu = menu

                menu.add(0, R.id.share_config_by_qr, 0, R.string.cloud_sync_share_via_qr)
                    .setOnMenuItemClickListener {
                        showDialog(ShareCloudSettingsQrCodeDialog())
                        true
                    }
                menu.add(0, R.id.share_config_by_file, 0, R.string.cloud_sync_export_config_as_file)
                    .setOnMenuItemClickListener {
                        // The export runs in lifecycleScope, so it is cancelled if the activity's
                        // lifecycle is destroyed.
                        lifecycleScope.launch {
                            CloudSettingsImportExport.handleExportCloudSettings(localSettings = settings)
                        }
                        true
                    }

                // The device list and each device's status are captured once, when the menu opens;
                // afterwards the polling loop updates only the labels, never the set of entries.
                val devices = (ClipFolderService.deviceIds.value as List<ClipDevice>).map { device ->
                    PairedDeviceConnectivity(
                        clipDevice = device,
                        connectivity = ClipFolderService.getStatus(device.id)
                    )
                }

                if (devices.isNotEmpty()) {
                    menu.addSubMenu(0, R.id.share_config_to_device, 0, R.string.cloud_sync_share_to_device).run {
                        // Items are added in device order, so each submenu position matches the
                        // device index that the refresh loop passes to getItem.
                        devices.forEachIndexed { index, connectivity ->
                            val deviceId = connectivity.clipDevice.id
                            add(
                                0,
                                index,
                                0,
                                ClipFolderService.markReachable(connectivity.clipDevice.displayName(), connectivity.connectivity)
                            )
                                .setOnMenuItemClickListener {
                                    // targetDeviceName is passed as null, so only the device id
                                    // captured for this entry identifies the target.
                                    senderLauncher.mirrorCloudConfigSafely(
                                        context = this@handleItemClick,
                                        targetDeviceId = deviceId,
                                        targetDeviceName = null
                                    )
                                    true
                                }
                        }

                        // Keeps the device entries' connectivity labels current while the menu is open.
                        val refreshJob = lifecycleScope.launch {
                            // Loops until cancelled, and the only cancellation shown is the
                            // dismiss listener below.
                            while (true) {
                                delay(1_000L)
                                devices.forEachIndexed { index, connectivity ->
                                    getItem(index).title = ClipFolderService.markReachable(
                                        connectivity.clipDevice.displayName(),
                                        ClipFolderService.getStatus(connectivity.clipDevice.id)
                                    )
                                }
                            }
                        }
                        // SubMenu has no setOnDismissListener of its own, so this call resolves to
                        // the enclosing PopupMenu. The polling therefore stops whenever the popup
                        // closes.
                        setOnDismissListener {
                            refreshJob.cancel()
                        }
                    }
                } else {
                    // With no paired devices, the share-to-device entry stays visible but is
                    // disabled.
                    menu.add(0, R.id.share_config_to_device, 0, R.string.cloud_sync_share_to_device)
                        .isEnabled = false
                }
                show()
            }
        }
    }
}
