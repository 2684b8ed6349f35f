package unnamed

/**
 * Applies a layout snapshot to the quick panel's floating window: a visible snapshot resizes and
 * moves the shown window; a hidden one slides the panel out and removes the window.
 */
class LayoutApplier(
    private val window: SharedStateHolder,
    @JvmField var animationController: AnimationController,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) {
    fun applyLayout(layout: ScaledFrameLayout, spec: LayoutSpec) {
        if (!window.flag) return
        if (spec.visible) {
            if (spec.width > 0 && spec.height > 0) {
                window.updateViewSize(layout, spec.width, spec.height, spec.yOffset)
            }
            LogUtil.logInfo("Layout applied (${spec.reason}): ${spec.width}x${spec.height}, y=${spec.yOffset}", "QuickPanelManager")
        } else if (!animationController.running) {
            animationController.detach(layout, Runnable { window.removeFloatingView(layout) })
        }
    }
}
