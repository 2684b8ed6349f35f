package app.welrizo.sdk

/**
 * Told when the collections or patterns file changes in the cloud.
 */
interface CloudFileChangeObserver {
    fun onCollectionsChanged(file: CloudFile)

    fun onPatternsChanged(file: CloudFile)

    companion object
}
