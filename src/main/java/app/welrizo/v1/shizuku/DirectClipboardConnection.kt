package app.welrizo.v1.shizuku

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import unnamed.ClipType
import unnamed.ShizukuClipboardBridge

/**
 * Connection to the clipboard monitor user service for the direct client: once connected it
 * starts the capture of the current mode.
 */
class DirectClipboardConnection(@JvmField val bridge: ShizukuClipboardBridge) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = IClipboardMonitorService.Stub.asInterface(binder) ?: return
        bridge.binding = false
        bridge.service = service
        when (bridge.clipType) {
            ClipType.TEXT -> bridge.startDirectCapture(service)
            ClipType.FULL -> bridge.startFullCaptureSession(service, requireNotNull(bridge.fullCaptureOptions))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        bridge.resetWithError("UserService disconnected")
    }
}
