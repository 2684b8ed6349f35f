package unnamed

import app.welrizo.sdk.InstallLink
import app.welrizo.sdk.RegistryOutcome
import app.welrizo.v1.R

/**
 * Decides what opening an [InstallLink] should do, and turns a registry outcome into the
 * preview the approval flow shows.
 *
 * [PluginKit.registryInstallPreviewForLink] inspects the link and returns a preview before
 * the user has approved anything. The "install", "update" and "why this cannot install"
 * paths are all branches of one outcome switch below.
 */
internal object PluginInstallFlow {

    /**
     * Resolves [link] into something the UI can act on. Outcomes that do not allow an install
     * are turned into a notice rather than thrown, so the caller has one shape to render.
     */
    suspend fun resolveInstall(
        holder: PluginKitHolder,
        link: InstallLink,
        settings: CapabilityCatalog,
    ): InstallFlowState {
        val resolution = holder.pluginKit.registryInstallPreviewForLink(link)
        // Falls back to the slug, then to an empty string when the link carries neither.
        val idLabel = link.id ?: link.slug.orEmpty()

        val outcome = resolution.outcome
        val errorText: RegistryNotice? = when {
            // These two go on to the approval flow.
            outcome is RegistryOutcome.Ready -> null
            outcome is RegistryOutcome.UpdateAvailable -> null

            // Only this notice offers to open the plugin, and only when the link has an id; a
            // slug-only link gives a null openPluginId.
            outcome is RegistryOutcome.AlreadyInstalled ->
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_installed_title),
                    message = LabelItem(R.string.plugin_registry_installed_message, idLabel, outcome.version),
                    openPluginId = link.id,
                )
            outcome is RegistryOutcome.NotFound ->
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_not_found_title),
                    message = LabelItem(R.string.plugin_registry_not_found_message, idLabel),
                )
            // A reason that is empty or only whitespace falls back to the generic message without
            // a reason.
            outcome is RegistryOutcome.Incompatible ->
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_incompatible_title),
                    message = outcome.reason
                        .trim()
                        .ifEmpty { null }
                        ?.let { LabelItem(R.string.plugin_registry_incompatible_reason, idLabel, it) }
                        ?: LabelItem(R.string.plugin_registry_incompatible_message, idLabel),
                )
            outcome is RegistryOutcome.Yanked ->
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_yanked_title),
                    message = LabelItem(R.string.plugin_registry_yanked_message, idLabel),
                )
            // As with Incompatible, a blank reason falls back to the message without one.
            outcome is RegistryOutcome.Revoked ->
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_revoked_title),
                    message = outcome.reason
                        .trim()
                        .ifEmpty { null }
                        ?.let { LabelItem(R.string.plugin_registry_revoked_reason, idLabel, it) }
                        ?: LabelItem(R.string.plugin_registry_revoked_message, idLabel),
                )
            outcome is RegistryOutcome.ObjectMismatch ->
                // No id interpolated.
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_mismatch_title),
                    message = LabelItem(R.string.plugin_registry_mismatch_message),
                )
            outcome is RegistryOutcome.Rollback ->
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_rollback_title),
                    message = LabelItem(R.string.plugin_registry_rollback_message),
                )
            // For example, slug "@acme/tool" gives "/extensions/acme/tool/", while "acme", "a/b/c"
            // or a null slug give no path. Only one leading "@" is removed.
            outcome is RegistryOutcome.OtherKind -> {
                // The link names another kind of extension. When the slug has the form
                // "owner/name" (optionally prefixed with "@"), point the user at its web page.
                PluginRegistryNoticeText(
                    title = LabelItem(R.string.plugin_registry_other_kind_title),
                    message = LabelItem(
                        R.string.plugin_registry_other_kind_message,
                        LabelItem(
                            when (outcome.kind) {
                                "automation" -> R.string.plugin_registry_kind_automation
                                "workflow" -> R.string.plugin_registry_kind_workflow
                                "template" -> R.string.plugin_registry_kind_template
                                "alias" -> R.string.plugin_registry_kind_alias
                                else -> R.string.plugin_registry_kind_other
                            }
                        ),
                    ),
                    websitePath = link.slug
                        ?.removePrefix("@")
                        ?.takeIf { path -> path.count { it == '/' } == 1 }
                        ?.let { "/extensions/$it/" },
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Every outcome except Ready and UpdateAvailable has returned a notice by this point, so
        // those outcomes never need a token or preview.
        val error = errorText

        if (error != null) {
            return InstallFlowState.Notice(error)
        }

        val token = resolution.token
        val preview = resolution.preview
        // An installable outcome must carry both a token and a preview. If either is missing, this
        // throws IllegalStateException instead of showing an empty approval.
        if (token == null || preview == null) {
            error("the registry offered a package without a preview")
        }

        // Updates are built in INSTALL mode too. Only the title and confirm label change.
        val isUpdate = resolution.outcome is RegistryOutcome.UpdateAvailable
        val base = PluginInstallSupport.buildPreview(preview, InstallAction.INSTALL, settings)
        val installPreview = if (isUpdate) {
            base.copy(
                title = LabelItem(R.string.plugin_update_title, base.name),
                confirmLabel = LabelItem(R.string.plugin_update_confirm),
            )
        } else {
            base
        }

        // A blank age rating is passed on as null, the same as no rating.
        return InstallFlowState.ApprovalRequest(
            preview = installPreview.copy(
                ageRating = resolution.ageRating?.ifBlank { null },
            ),
            approval = preview.approval,
            token = token,
            isUpdate = isUpdate,
        )
    }
}

/** A registry notice; only the installed notice opens the plugin, only the other-kind notice names a web page. */
private fun PluginRegistryNoticeText(
    title: LabelItem,
    message: LabelItem,
    openPluginId: String? = null,
    websitePath: String? = null,
) = RegistryNotice(title, message, openPluginId, websitePath, 0)

/** A string resource with its format arguments. */
private fun LabelItem(resId: Int, vararg args: Any?) = LabelItem(resId, args.toList())
