package unnamed

/** How far a collections tab stands from the strip's top and bottom edges. */
class TabSpacing(@JvmField val verticalMarginDp: Float)
