/*
 * Runs as a suspending block in one of two modes, chosen by which constructor built it. The
 * fragment constructor selects mode 0, which waits on the device service and then retitles a
 * device submenu with each device's name marked by its status. The store constructor selects mode
 * 1, whose invocation does nothing.
 */
package unnamed

import android.view.SubMenu
import app.welrizo.v1.bean.PairedDeviceConnectivity
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ClipsMenuCoroutine private constructor(
    private val mode: Byte,
    private val clipId: Long,
    private val fragment: ClipsFragment?,
    private val items: ArrayList<PairedDeviceConnectivity>?,
    private val menu: SubMenu?,
    private val store: ClipStore?,
    private val storedClip: StoredClip?,
    private val text: String?,
) : suspend (CoroutineScope) -> Unit {

  constructor(
      store: ClipStore,
      storedClip: StoredClip,
      id: Long,
      text: String,
  ) : this(1, id, null, null, null, store, storedClip, text)

  constructor(
      clipId: Long,
      fragment: ClipsFragment,
      items: ArrayList<PairedDeviceConnectivity>,
      menu: SubMenu,
  ) : this(0, clipId, fragment, items, menu, null, null, null)

  override suspend fun invoke(scope: CoroutineScope) {
    when (mode.toInt()) {
      0 -> {
        // Continues at once if awaitDevices returns a value instead of the suspended marker,
        // otherwise resumes when it completes the continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { ClipFolderService.awaitDevices(it) }
        // Only update the titles if the menu has not been rebuilt meanwhile.
        if (clipId == fragment!!.deviceMenuGeneration) {
          // Menu item ids match list positions, so the device at index 2 titles the item with id
          // 2, and indexes without a menu item are skipped.
          for ((index, connectivity) in items!!.withIndex()) {
            val safeItem = menu!!.findItem(index) ?: continue
            safeItem.setTitle(
                ClipFolderService.markReachable(
                    connectivity.clipDevice.displayName(),
                    ClipFolderService.getStatus(connectivity.clipDevice.id),
                ),
            )
          }
        }
      }
      else -> {}
    }
  }
}
