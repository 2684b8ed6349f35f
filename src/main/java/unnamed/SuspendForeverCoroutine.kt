package unnamed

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
