package unnamed

/** A list future's state: the completer its resolver is handed, set once. */
class ListFutureState {
    @JvmField
    var completer: CompleterHandle? = null
}
