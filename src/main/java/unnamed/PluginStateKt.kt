/*
 * Turns a stored plugin row and an optional package preview into the screen state for one plugin
 * page, and controls how that state is delivered. buildPluginState has no side effects: it derives
 * the header, summary, function list, permissions and at most one issue card from its inputs.
 * loadPluginState calls it up to twice. When asked, it first renders a placeholder built without a
 * preview, then builds again once the suspend loader returns, and it tags each render with a load
 * state.
 */
package unnamed

import app.welrizo.sdk.PackagePreview
import app.welrizo.sdk.PluginRow
import app.welrizo.v1.R

internal fun buildPluginState(
    row: PluginRow,
    preview: PackagePreview?,
    previewContext: PreviewContext,
): PluginState {
    // The preview is optional; when it is null, every summary, permission and context field below
    // falls back to null or an empty list.
    val previewUi = preview?.let { buildPreview(it, InstallAction.REAPPROVE, previewContext) }

    // A blank title falls back to the part of the key after the first colon, so "pkg:scan" shows
    // "scan"; a key without a colon is shown whole. Blank descriptions become null.
    val functionUi = row.functions.map { fn ->
        FunctionUi(
            row = fn,
            title = fn.title.ifBlank { fn.key.substringAfter(':') },
            description = fn.description?.takeIf { it.isNotBlank() },
            unsupported = fn.unsupported.unsupportedLabels(),
            needsSetup = fn.needsSetup,
            configurable = fn.hasOptions,
        )
    }

    val id = row.id
    val header_title = row.name
    val header_subtitle = row.version
    val header_logoInfo = row.logo
    val header_signerBadge = row.signer.signerBadge()
    // Any signer kind other than these two exact strings, including a different spelling or case,
    // is treated as unsigned.
    val header_signerTrust = when (row.signer.kind) {
        "official" -> SignerTrust.OFFICIAL
        "community" -> SignerTrust.COMMUNITY
        else -> SignerTrust.UNSIGNED
    }

    val summary_body = previewUi?.summary
    val summary_bulletLines = previewUi?.summaryLines ?: emptyList()
    val summary_reviewer = previewUi?.reviewer
    val summary_reviewerUrl = previewUi?.reviewerUrl

    val loadIssue = row.loadIssue
    // Branch order sets priority: a revoked load issue wins over any other load issue, which wins
    // over pending setup, so the list holds zero or one card.
    val issues: List<IssueCard> = when {
        loadIssue?.kind == "revoked" -> {
            // The reason is shown only when it adds something beyond the generic revocation text;
            // an empty or whitespace-only message, or exactly that text, leaves detail null.
            val reason = loadIssue.message.trim()
                .takeIf { it.isNotEmpty() && it != "the plugin registry revoked this plugin" }
            listOf(
                IssueCard(
                    title = ResourceText(R.string.plugin_issue_revoked_title, listOf()),
                    body = ResourceText(R.string.plugin_issue_revoked_explain, listOf()),
                    severity = Severity.ERROR,
                    detail = reason?.let {
                        ResourceText(R.string.plugin_issue_revoked_reason, listOf(it))
                    },
                    ctaAction = IssueAction.NONE,
                    ctaLabel = ResourceText(R.string.plugin_update_confirm, listOf()),
                    secondaryAction = IssueAction.CLOSE,
                    secondaryLabel = ResourceText(R.string.plugin_menu_uninstall, listOf()),
                )
            )
        }

        loadIssue != null -> {
            // first = title, second = body, third = action hint, fourth = severity
            val view = loadIssue.toIssueView()
            // For a "not_approved" issue the card drops the hint detail and offers a reapprove
            // button instead; every other kind shows the hint and no button.
            val hideReapprove = loadIssue.kind == "not_approved"
            listOf(
                IssueCard(
                    title = view.first,
                    body = view.second,
                    severity = view.fourth,
                    detail = if (hideReapprove) null else view.third,
                    ctaAction = if (hideReapprove) IssueAction.REAPPROVE else null,
                    ctaLabel = if (hideReapprove) ResourceText(R.string.plugin_reapprove_button, listOf()) else null,
                )
            )
        }

        row.needsSetup -> {
            // Both when expressions below have no else branch, so a new gap type must be handled
            // in each of them.
            val gap = classifyGap(row.setupAt, row.id)
            val (ctaAction, ctaLabel) = when (gap) {
                NoSetup -> null to null
                is SettingsSetup -> IssueAction.OpenSettings(gap) to
                        ResourceText(R.string.plugin_settings_open, listOf())
                AiSetup -> IssueAction.OpenSettings(gap) to
                        ResourceText(R.string.plugin_page_setup_ai, listOf())
                is AiModelsSetup -> IssueAction.OpenSettings(gap) to
                        ResourceText(R.string.plugin_settings_ai_models, listOf())
                OcrSetup -> IssueAction.OpenSettings(gap) to
                        ResourceText(R.string.plugin_page_setup_ocr, listOf())
            }
            // Settings gaps share the generic explanation with NoSetup, and both AI variants share
            // one AI hint.
            val hint = when (gap) {
                NoSetup -> R.string.plugin_needs_setup_explain
                is SettingsSetup -> R.string.plugin_needs_setup_explain
                AiSetup -> R.string.plugin_settings_needs_ai
                is AiModelsSetup -> R.string.plugin_settings_needs_ai
                OcrSetup -> R.string.plugin_settings_needs_ocr
            }
            listOf(
                IssueCard(
                    title = ResourceText(R.string.plugin_needs_setup, listOf()),
                    body = ResourceText(hint, listOf()),
                    severity = Severity.WARNING,
                    ctaAction = ctaAction,
                    ctaLabel = ctaLabel,
                )
            )
        }

        else -> emptyList()
    }

    return PluginState(
        header_title = header_title,
        header_subtitle = header_subtitle,
        header_host = id,
        header_logoInfo = header_logoInfo,
        header_signerBadge = header_signerBadge,
        header_signerTrust = header_signerTrust,
        summary_body = summary_body,
        summary_bulletLines = summary_bulletLines,
        summary_reviewer = summary_reviewer,
        summary_reviewerUrl = summary_reviewerUrl,
        issues = issues,
        caps_unsupported = row.unsupported.unsupportedLabels(),
        // true only when there are functions and every one of them is unsupported
        caps_needsSetup = functionUi.isNotEmpty() && functionUi.all { it.unsupported.isNotEmpty() },
        permission = previewUi?.let {
            PermissionUi(
                required = it.requiredPermissions,
                optional = it.optionalPermissions,
                networkRequired = it.networkRequired,
                extraCapabilities = it.extraCapabilities,
                usesNetwork = it.usesNetwork,
                usesAi = it.usesAi,
            )
        },
        canRun = row.loadIssue == null,
        functions = functionUi,
        setup_needsConfig = row.hasSettings,
        setup_needsApproval = row.loadIssue?.kind == "not_approved",
        ageRating = row.ageRating?.takeIf { it.isNotBlank() },
        context = previewUi?.let {
            // Context exists only with a preview and holds the row id, author name, author URL and
            // setting labels in that order.
            Quadruple(
                row.id,
                it.authorName,
                it.authorUrl,
                it.settingItems.map(SettingRowUi::label),
            )
        },
    )
}

/**
 * When state is true the caller sees two renders, LOADING then DONE or FAILED; when it is false,
 * only the final one.
 */
internal suspend fun loadPluginState(
    row: PluginRow,
    previewContext: PreviewContext,
    state: Boolean,
    provides: SuspendLoader,
    renderNow: ItemRenderer,
) {
    if (state) {
        renderNow(buildPluginState(row, null, previewContext), LoadState.LOADING)
    }

    // The optional first render happens before this suspend call, so the page can show row data
    // while the preview loads.
    val preview = provides()
    val load = buildPluginState(row, preview, previewContext)
    // A null preview is reported as FAILED, and that render carries no summary, permissions or
    // context.
    renderNow(load, if (preview != null) LoadState.DONE else LoadState.FAILED)
}
