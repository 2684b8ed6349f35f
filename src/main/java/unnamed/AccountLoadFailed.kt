package unnamed

/** The clip detail state when loading the clip of the screen threw [error]. */
class AccountLoadFailed(@JvmField val error: Throwable) : ClipDetailUiState
