package unnamed

/** The state of a form screen (ScreenViewModel): the open draft and the save/validation flags. */
data class UiState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: FieldLabel? = null,
    @JvmField val draft: FormDraft? = null,
    @JvmField val showDiscard: Boolean = false,
    @JvmField val showSaved: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val message: Any? = null,
    @JvmField val loaded: Boolean = false,
    @JvmField val saveError: FieldLabel? = null,
    @JvmField val validationRound: Int = 0,
    @JvmField val providersUnavailable: Boolean = false,
) {
    companion object {
        /**
         * The copy the Java view models call: a set bit in [mask] keeps the current value. Bit 0
         * is [loading], which takes no argument and becomes false unless kept; bits 1 to 8 are
         * error ... validationRound in argument order, bit 10 is [loaded]. Bit 9's argument is
         * masked out by every caller and no field holds it; providersUnavailable is carried over.
         */
        @JvmStatic
        fun copy(
            state: UiState,
            error: FieldLabel?,
            draft: FormDraft?,
            showDiscard: Boolean,
            showSaved: Boolean,
            saving: Boolean,
            message: Any?,
            saveError: FieldLabel?,
            validationRound: Int,
            extra: Any?,
            loaded: Boolean,
            mask: Int,
        ): UiState = UiState(
            loading = if (mask and 1 != 0) state.loading else false,
            error = if (mask and 2 != 0) state.error else error,
            draft = if (mask and 4 != 0) state.draft else draft,
            showDiscard = if (mask and 8 != 0) state.showDiscard else showDiscard,
            showSaved = if (mask and 16 != 0) state.showSaved else showSaved,
            saving = if (mask and 32 != 0) state.saving else saving,
            message = if (mask and 64 != 0) state.message else message,
            loaded = if (mask and 1024 != 0) state.loaded else loaded,
            saveError = if (mask and 128 != 0) state.saveError else saveError,
            validationRound = if (mask and 256 != 0) state.validationRound else validationRound,
            providersUnavailable = state.providersUnavailable,
        )
    }
}
