package unnamed

/** The clip detail state while the clip of the screen loads. */
object AccountLoading : ClipDetailUiState
