package unnamed

import androidx.lifecycle.viewModelScope

/**
 * The view model of the storage dimension detail screen. [uiState] and [buckets] are the same
 * LiveValue (the screen state); [errors] carries the colour picked for a source app's bucket.
 */
class StorageDimensionContext : BaseViewModel() {
    @JvmField val uiState = LiveValue(DimensionDetailState(null, null, 6))
    @JvmField val buckets = uiState
    @JvmField val errors = LiveValue<BucketColorSelection>()
    // Its extra is the AtomicInteger of load generations.
    @JvmField val loadGeneration = MultiServiceHolder(viewModelScope)
    @JvmField var dimension: DataDimension = DataDimension.ContentType

    /**
     * Loads the colour of each row's app (rows without an app are skipped) for load [generation];
     * each colour is posted to [errors] with the row's key.
     */
    fun updateSourceApps(generation: Int, rows: List<BucketRow>) {
        val appsByKey = rows.mapNotNull { row -> row.iconApp?.let { Pair2(row.key, it) } }
        val apps = MapUtils.toMap(appsByKey)
        if (apps.isNotEmpty()) {
            loadGeneration.dispatchEvents(generation, apps, BinaryFunction { key, color ->
                errors.postValue(BucketColorSelection(key as String, color as Int))
                Unit
            })
        }
    }
}
