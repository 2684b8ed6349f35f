package unnamed

/** The state of a form screen (ScreenViewModel): the open draft and the save/validation flags. */
data class UiState(
    @JvmField val error: FieldLabel? = null,
    @JvmField val draft: FormDraft? = null,
    @JvmField val showDiscard: Boolean = false,
    @JvmField val showSaved: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val message: Any? = null,
    @JvmField val loaded: Boolean = false,
    @JvmField val saveError: FieldLabel? = null,
    @JvmField val validationRound: Int = 0,
)
