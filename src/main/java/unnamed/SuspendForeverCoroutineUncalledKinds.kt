package unnamed

// The first commit's body of SuspendForeverCoroutine.kt, moved here line for line: it reads
// ClipsViewModel.repository.events, onPrimaryEvent and onSecondaryEvent, which exist nowhere in this
// code. Not compiled (listed at the head of build/excluded-sources.txt).

// Collecting the shared event flow never completes
suspend fun suspendForever(viewModel: ClipsViewModel, isSecondVariant: Boolean): Nothing {
    val events = viewModel.repository.events
    // The flag picks one handler for the whole call.
    if (isSecondVariant) {
        events.collect { viewModel.onSecondaryEvent(it) }
    } else {
        events.collect { viewModel.onPrimaryEvent(it) }
    }
}
