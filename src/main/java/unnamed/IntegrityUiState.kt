package unnamed

import app.welrizo.sdk.IntegrityReport

/**
 * The maintenance screen's state: the integrity scan ([loading], its [progress] of [total], the
 * [rows] per issue kind and the [report]) and the fix that follows it ([busy], [fixProgress] of
 * [fixTotal], [fixResult]); the clean-up run ([gcRunning], [gcResult], [gcError]) and the last
 * [errorMessage].
 */
data class IntegrityUiState(
    @JvmField val gcRunning: Boolean = false,
    @JvmField val gcResult: Any? = null,
    @JvmField val gcError: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val progress: Long = 0L,
    @JvmField val total: Long = 0L,
    @JvmField val rows: List<IntegrityRow> = emptyList(),
    @JvmField val busy: Boolean = false,
    @JvmField val fixProgress: Long = 0L,
    @JvmField val fixTotal: Long = 0L,
    @JvmField val fixResult: Any? = null,
    @JvmField val report: IntegrityReport? = null,
    @JvmField val errorMessage: String? = null,
) {
    companion object {
        /** copy for Java callers: each bit of [keep] (bit 0 = [gcRunning]) keeps that field of [state]. */
        @JvmStatic
        fun copy(
            state: IntegrityUiState,
            gcRunning: Boolean,
            gcResult: Any?,
            gcError: String?,
            loading: Boolean,
            progress: Long,
            total: Long,
            rows: List<IntegrityRow>?,
            busy: Boolean,
            fixProgress: Long,
            fixTotal: Long,
            fixResult: Any?,
            report: IntegrityReport?,
            errorMessage: String?,
            keep: Int,
        ): IntegrityUiState {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            return IntegrityUiState(
                if (kept(0)) state.gcRunning else gcRunning,
                if (kept(1)) state.gcResult else gcResult,
                if (kept(2)) state.gcError else gcError,
                if (kept(3)) state.loading else loading,
                if (kept(4)) state.progress else progress,
                if (kept(5)) state.total else total,
                if (kept(6)) state.rows else rows ?: emptyList(),
                if (kept(7)) state.busy else busy,
                if (kept(8)) state.fixProgress else fixProgress,
                if (kept(9)) state.fixTotal else fixTotal,
                if (kept(10)) state.fixResult else fixResult,
                if (kept(11)) state.report else report,
                if (kept(12)) state.errorMessage else errorMessage,
            )
        }
    }
}
