package unnamed

/** The last sync of the clips, as the sync status popup shows it. */
data class SyncRecord(val description: String)
