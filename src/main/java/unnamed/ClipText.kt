package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.isConformsToPlainText
import app.welrizo.clipboard.isConformsToText

/** The clip's text: the content of its first text entry that can be read, or null when none. */
fun Clip.loadText(): String? =
    content.items.asSequence()
        .flatMap { it.entries.asSequence() }
        .filterIsInstance<ClipEntry.Data>()
        .filter { it.inner.descriptor.isConformsToPlainText || it.inner.descriptor.isConformsToText }
        .firstNotNullOfOrNull { it.inner.storage.readText() }
