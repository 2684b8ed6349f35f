package app.welrizo.clipboard

// The descriptor checks and the preferred entry, as properties for the Kotlin callers that read
// them that way; each is the function of the same name.

val ClipContent.preferredPlainTextEntry: ClipEntry?
    get() = getPreferredPlainTextEntry(this)

val ClipDescriptor.isConformsToPlainText: Boolean
    get() = isConformsToPlainText(this)

val ClipDescriptor.isConformsToText: Boolean
    get() = isConformsToText(this)

val ClipDescriptor.isConformsToImage: Boolean
    get() = isConformsToImage(this)

val ClipDescriptor.isConformsToVideo: Boolean
    get() = isConformsToVideo(this)
