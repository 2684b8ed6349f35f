package unnamed

/** Sends the text with the node's id, or the registry's selected id when there is no node. */
internal suspend fun RequestSendCoroutine(
    service: QuickInputContentManager,
    text: String,
    limit: CollectionNode?
) {
    val templateName = limit?.id ?: service.pageLoadRegistry.selectedId

    // This path always passes false as the flag argument.
    service.send(text, false, templateName)
}
