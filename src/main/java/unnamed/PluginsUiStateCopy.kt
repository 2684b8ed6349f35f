package unnamed

/**
 * [PluginsUiState]'s copy in the named form the Kotlin view model code calls: an argument left out
 * keeps the current value.
 */
fun PluginsUiState.copy(
    host: Result3 = this.host,
    slowStart: Boolean = this.slowStart,
    rows: List<*> = this.rows,
    limit: Int? = this.limit,
    working: LabelItem? = this.working,
    approval: ApprovalState? = this.approval,
    notice: RegistryNotice? = this.notice,
    uninstall: UninstallState? = this.uninstall,
    failure: ErrorResult3? = this.failure,
): PluginsUiState = PluginsUiState(host, slowStart, rows, limit, working, approval, notice, uninstall, failure)
