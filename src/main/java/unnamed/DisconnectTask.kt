package unnamed

import rikka.shizuku.Shizuku

/** Clears the bridge's connection when the Shizuku binder dies. */
class DisconnectTask(@JvmField val bridge: ShizukuClipboardBridge, @JvmField val kind: Byte) :
    Shizuku.OnBinderDeadListener {

    override fun onBinderDead() {
        bridge.mainHandler.post { bridge.resetWithError("Shizuku binder died") }
    }
}
