package unnamed

/** Installs a rebuilt quick panel ([PanelViewBundle]) as the controller's frame and binding. */
class LayoutResultCallback(
    private val controller: DialogController,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : (PanelViewBundle) -> Unit {
    override fun invoke(bundle: PanelViewBundle) {
        controller.rootView = bundle.layout
        controller.binding = bundle.binding
    }
}
