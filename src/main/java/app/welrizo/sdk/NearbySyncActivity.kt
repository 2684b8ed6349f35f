/*
 * Names a nearby-sync activity: a Pull carries one record, and a Push carries a list of records.
 */
package app.welrizo.sdk

sealed class NearbySyncActivity {
    data class Pull(
        val record: NearbySyncRecord,
    ) : NearbySyncActivity() {
        companion object
    }
    data class Push(
        val records: List<NearbySyncRecord>,
    ) : NearbySyncActivity() {
        companion object
    }

    companion object
}
