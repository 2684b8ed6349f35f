package unnamed

/** A byte count from the cloud core (unsigned) as the system formats file sizes (e.g. "1.2 MB"). */
fun ULong.toSizeString(): String = AppIconSizer.formatFileSize(toLong())
