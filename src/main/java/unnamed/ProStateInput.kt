package unnamed

import app.welrizo.v1.bean.enums.ProAccessState

/** The access state the pro screen renders, with the upgrade price once it is known. */
data class ProStateInput(
    @JvmField val accessState: ProAccessState,
    @JvmField val inactivePrice: String?,
    @JvmField val seatCount: Int,
)
