package unnamed

/** A rebuilt quick panel: its scaled frame and the binding of the panel inside it. */
class PanelViewBundle(@JvmField val layout: ScaledFrameLayout, @JvmField val binding: RootProvider)
