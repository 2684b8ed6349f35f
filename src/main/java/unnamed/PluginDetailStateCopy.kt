package unnamed

/**
 * [PluginDetailState]'s copy in the named form the Kotlin view model code calls: an argument left
 * out keeps the current value.
 */
fun PluginDetailState.copy(
    loading: Boolean = this.loading,
    failure: LabelItem? = this.failure,
    page: PluginMeta? = this.page,
    sheet: String? = this.sheet,
    working: LabelItem? = this.working,
    approval: ApprovalState? = this.approval,
    uninstall: UninstallState? = this.uninstall,
    opFailure: ErrorResult3? = this.opFailure,
    gone: Boolean = this.gone,
    packageRead: LoadState3? = this.packageRead,
): PluginDetailState = PluginDetailState(loading, failure, page, sheet, working, approval, uninstall, opFailure, gone, packageRead)

/** [ApprovalState]'s copy in the named form: an argument left out keeps the current value. */
fun ApprovalState.copy(
    showErrors: Boolean = this.showErrors,
    finished: Boolean = this.finished,
    busy: Boolean = this.busy,
    error: ErrorResult3? = this.error,
): ApprovalState = ApprovalState(plugin, approval, installId, update, payload, showErrors, finished, busy, error)
